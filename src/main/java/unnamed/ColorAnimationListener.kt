/*
 * Paints a LinearLayout's background with each animator frame's current value, which must be an
 * Int color.
 */
package unnamed

import android.animation.ValueAnimator
import android.widget.LinearLayout

class ColorAnimationListener(private val layout: LinearLayout, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val color = animator.animatedValue as Int
        layout.setBackgroundColor(color)
    }
}
