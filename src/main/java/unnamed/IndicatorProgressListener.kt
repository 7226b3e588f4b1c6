package unnamed

import android.animation.ValueAnimator

/**
 * Material progress indicator's update listener (kind 5 of AnimationUpdateListener, moved out
 * unchanged): a library copy over IndicatorDrawable, left out of the build with it.
 */
public class IndicatorProgressListener(val target: Any) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val indicatorDrawable = target as IndicatorDrawable
        // The animator's own value is ignored; progress comes from the drawable's animator
        // fraction, passed through the drawable's interpolator.
        indicatorDrawable.state.progress = indicatorDrawable.interpolator.getInterpolation(indicatorDrawable.animator.animatedFraction)
    }
}
