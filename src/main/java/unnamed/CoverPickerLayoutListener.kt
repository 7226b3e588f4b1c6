package unnamed

import android.view.View

/**
 * CoverPickerDialog's layout listener: when the watched view (source 0 the dialog's coordinator,
 * 1 the sheet) changes size, the picker's grid gets its maximum height again.
 */
class CoverPickerLayoutListener(val dialog: CoverPickerDialog, val source: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            dialog.updateMaxHeight()
        }
    }
}
