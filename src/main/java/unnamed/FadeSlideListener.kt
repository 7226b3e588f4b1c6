/*
 * Fades and slides an item view from a ValueAnimator's Float value. Mode 0 passes alpha 1 to 0 and
 * translation 0 to the negated sheet deltas, with 0f and 0.35f as the other bounds. Any other mode
 * passes alpha 0 to 1 and translation from the sheet deltas back to 0, with 0.35f and 1f.
 */
package unnamed

import android.animation.ValueAnimator

class FadeSlideListener(
    val mode: Int,
    val holder: ItemHolder2,
    val sheet: u3bfu736,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        val fraction = animator.animatedValue as Float
        when (mode) {
            0 -> {
                holder.itemView.alpha =
                    cu20e8.lerp(1f, 0f, 0f, 0.35f, fraction)
                val view = holder.itemView
                // In mode 0 an axis whose delta is zero is left untouched, while the other branch
                // always writes both axes.
                if (sheet.translationYDelta != 0f)
                    view.translationY =
                        cu20e8.lerp(0f,
                            -sheet.translationYDelta, 0f, 0.35f, fraction)
                if (sheet.translationXDelta != 0f)
                    view.translationX =
                        cu20e8.lerp(0f,
                            -sheet.translationXDelta, 0f, 0.35f, fraction)
            }
            else -> {
                holder.itemView.alpha =
                    cu20e8.lerp(0f, 1f, 0.35f, 1f, fraction)
                val view = holder.itemView
                view.translationY = cu20e8.lerp(
                    sheet.translationYDelta,
                     0.0f,
                    0.35f,
                    1f,
                    fraction)

                view.translationX =
                    cu20e8.lerp(sheet.translationXDelta,
                        0.0f, 0.35f, 1f, fraction)
            }
        }
    }

}
