package unnamed

import android.view.View

/** Keeps a view clear of the bottom inset and the player sheet: refresh() pads it by offset. */
class ProgressTracker(@JvmField val view: View) {
    @JvmField var offset = 0

    fun refresh() {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, offset)
    }
}
