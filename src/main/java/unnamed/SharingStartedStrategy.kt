/*
 * Animator update handler that copies the animated value into a view's alpha; getScale defaults to
 * 1 for subclasses to override. The companion adds string splitting and straight-line Path
 * helpers.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.Path
import android.view.View

open class SharingStartedStrategy(@JvmField val mode: Int)
    : AnimatorUpdateHandler {

    override fun onAnimationUpdate(
        animator: ValueAnimator,
        view: View
    ) {
        // Throws ClassCastException unless the animator produces Float values.
        view.alpha = animator.animatedValue as Float
    }

    open fun getScale(value: Float): Float {
        return 1.0f
    }

    companion object {

        // Splits on the U+FE19 separator; an empty string yields an empty list
        @JvmStatic
        fun splitSafe(identified: String): List<String> {
            if (identified.isEmpty()) return emptyList()
            return identified.split("\ufe19")
        }

        @JvmStatic
        fun createPath(
            x1: Float,
            y1: Float,
            x2: Float,
            y2: Float,
        ): Path = Path().apply {
            moveTo(x1, y1)
            lineTo(x2, y2)
        }
    }
}
