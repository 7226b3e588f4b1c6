/*
 * Drives a card's corner radius and width from a 0-to-1 animator. Each frame blends the start and
 * end radius, and moves the width from its starting size toward the height, or toward 1.5 times
 * the height when widening.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.google.android.material.animation.AnimationUtils

class CardRadiusAnimatorListener(
    val view: CardView,
    val startRadius: Float,
    private val endRadius: Float,
    val valueAnimator: ValueAnimator,
    private val startWidth: Int,
    private val widen: Boolean,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val floatValue: Float = valueAnimator.animatedValue as Float
        val view: CardView = view
        val lerp: Float = AnimationUtils.lerp(startRadius, endRadius, floatValue)
        view.setRadius(lerp)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        // The target is recomputed on every frame from the current height. With height 100,
        // startWidth 100, widen set and fraction 0.5, the width is 100 + 0.5 × (150 − 100) = 125.
        val targetWidth: Int = if (widen) (layoutParams.height * 1.5).toInt() else layoutParams.height
        val floatValue2: Float = valueAnimator.animatedValue as Float
        val startWidth: Int = startWidth
        layoutParams.width = DimensionUtils.roundToInt(floatValue2 * (targetWidth - startWidth) + startWidth)
        view.layoutParams = layoutParams
    }
}
