/*
 * Adds system window insets to a view on the sides whose flag is set. Kind 0 adds them to the
 * given base margins and writes the view's MarginLayoutParams back. Any other kind adds them to
 * the given base padding. A side whose flag is false gets only its base value.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

class InsetsApplier(
    val applyLeft: Boolean,
    val applyTop: Boolean,
    val applyRight: Boolean,
    val applyBottom: Boolean,
    val kind: Int,
) : Function4<View, WindowInsets, PaddingValues, MarginValues, Unit> {
    override fun invoke(view: View, insets: WindowInsets, padding: PaddingValues, margin: MarginValues) {
        when (kind) {
            0 -> {
                val insetsValue = BindingAdapters.systemInsets(insets)
                // With applyTop true, a top inset of 24 and a base top margin of 8, the top
                // becomes 32. With applyTop false it stays 8.
                val left = if (applyLeft) insetsValue.left else 0
                val top = if (applyTop) insetsValue.top else 0
                val right = if (applyRight) insetsValue.right else 0
                val bottom = if (applyBottom) insetsValue.bottom else 0
                // The cast throws ClassCastException if the parent's layout params do not support
                // margins. Reassigning layoutParams afterwards makes the view request a new
                // layout.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.leftMargin = margin.left + left
                params.topMargin = margin.top + top
                params.rightMargin = margin.right + right
                params.bottomMargin = margin.bottom + bottom
                view.layoutParams = params
            }
            else -> {
                val insetsValue = BindingAdapters.systemInsets(insets)
                val left = if (applyLeft) insetsValue.left else 0
                val top = if (applyTop) insetsValue.top else 0
                val right = if (applyRight) insetsValue.right else 0
                val bottom = if (applyBottom) insetsValue.bottom else 0
                view.setPadding(
                    padding.left + left,
                    padding.top + top,
                    padding.right + right,
                    padding.bottom + bottom,
                )
            }
        }
    }
}
