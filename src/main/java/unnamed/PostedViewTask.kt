package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

/**
 * Posted after a settings screen's rows are laid out (kind 4): scrolls the row whose tag is [key]
 * into view and marks it as pressed for a moment, so a search hit is seen.
 */
class PostedViewTask(
    private val root: View,
    private val list: LinearLayout,
    private val key: String,
    private val fragment: Fragment,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val row = list.findViewWithTag<View>(key) ?: return
        if (!fragment.isAdded) return
        (root as? NestedScrollView)?.smoothScrollTo(0, row.top)
        row.isPressed = true
        row.postDelayed({ row.isPressed = false }, 1000L)
    }
}
