package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * Type 1 of AlphaAnimatorUpdateListener, moved out unchanged: TabLayout's indicator slide listener
 * over the copied TabIndicatorView (Material's SlidingTabIndicator). Left out of the build with it.
 */
class TabIndicatorAnimatorListener(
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
