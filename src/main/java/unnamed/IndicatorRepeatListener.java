package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Material's linear indeterminate animator's repeat listener (kind 13 of LinearAnimatorListener,
 * moved out unchanged): a library copy over LinearIndeterminateAnimator, left out of the build with it.
 */
public final class IndicatorRepeatListener extends AnimatorListenerAdapter {
    public final Object target;

    public IndicatorRepeatListener(Object target) {
        this.target = target;
    }

    /**
     * Each loop moves on to the next indicator colour, wrapping at the end, and marks the
     * segments for recolouring.
     */
    @Override
    public final void onAnimationRepeat(Animator animation) {
        LinearIndeterminateAnimator animator = (LinearIndeterminateAnimator) this.target;
        animator.segmentCount = (animator.segmentCount + 1) % animator.indicatorSpec.indicatorColors.length;
        animator.started = true;
    }
}
