package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * Kind 1 of AlphaAnimatorUpdateListener, moved out unchanged: TabLayout's sliding-indicator animator
 * listener (a Material library copy; it drives the copied TabIndicatorView).
 */
class TabIndicatorUpdateListener(
    private val tabIndicator: TabIndicatorView,
    private val first: View?,
    private val second: View?,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val tabIndicatorView = tabIndicator
        // This uses the 0..1 animated fraction, not animatedValue.
        val value = animation.animatedFraction
        tabIndicatorView.updateIndicatorBetween(first, second, value)
    }
}
