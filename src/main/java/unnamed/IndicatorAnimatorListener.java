/*
 * Listens to the two animators of a CircularIndeterminateAnimator, and the mode chosen at
 * construction picks the behavior. With mode 1 (the one-shot secondary), the end of the animation
 * cancels the owner's primary and passes the owner's drawable to its endCallback. With mode 0 (the
 * looping primary), each repeat advances the owner's color index and marks the segment as changed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CircularIndeterminateAnimator owner;

    public IndicatorAnimatorListener(CircularIndeterminateAnimator owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animation);
                this.owner.invalidateSpanIndexCache();
                // Read at end time, so a callback cleared by onDestroy is skipped.
                au2d7f currentAnimationListener = this.owner.endCallback;
                if (currentAnimationListener != null) {
                    currentAnimationListener.onAnimationEnd((IndicatorDrawable2) this.owner.spanSizeCache);
                }
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animation);
                CircularIndeterminateAnimator circularIndeterminateAnimator = this.owner;
                circularIndeterminateAnimator.segmentIndex =
                    (circularIndeterminateAnimator.segmentIndex + 1) % circularIndeterminateAnimator.indicatorSpec.indicatorColors.length;
                circularIndeterminateAnimator.segmentChanged = true;
                return;
            default:
                super.onAnimationRepeat(animation);
                return;
        }
    }
}
