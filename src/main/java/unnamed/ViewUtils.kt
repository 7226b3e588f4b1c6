package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import com.pelvefen.music.widget.EmptyStateView

/**
 * View helpers of the queue page: handing back the parent's empty state view, and applying window
 * insets through an applier that starts each pass from the view's first padding and margins.
 */
object ViewUtils {
    /** The page no longer shows the empty state view it took over, so it is hidden. */
    @JvmStatic
    fun unbind(view: EmptyStateView) {
        view.visibility = View.GONE
    }

    /** Calls [applier] with the insets and the padding and margins the view had at this call. */
    @JvmStatic
    fun addItemDecoration(view: View, applier: Function4<View, WindowInsets, PaddingValues, MarginValues, Any?>) {
        val padding = PaddingValues(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val margins = MarginValues(params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0)
        view.setOnApplyWindowInsetsListener { v, insets ->
            applier.invoke(v, insets, padding, margins)
            insets
        }
        view.requestApplyInsets()
    }
}
