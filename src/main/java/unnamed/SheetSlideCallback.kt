package unnamed

import android.view.View

/**
 * Added by BaseBottomSheetFragment2 to its dialog's sheet while the bar is shown: tells the
 * fragment of each new state of the sheet.
 */
class SheetSlideCallback(
    val fragment: BaseBottomSheetFragment2<*, *>,
    val dialog: BottomSheetDialog,
) : SheetCallbackBase() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.onSheetChanged(newState)
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
