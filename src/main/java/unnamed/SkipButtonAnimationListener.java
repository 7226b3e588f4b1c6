/*
 * Animator listener for a skip button view, with mode choosing its role. Mode 0 only marks the
 * view's animation as cancelled when its animator is cancelled. Any other mode acts on animation
 * end: it reads and clears that flag, resets fade progress, then either just redraws or starts a
 * 140 ms fade of the view's alpha to zero. The two roles share state only through the view's
 * animationCancelled field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.pelvefen.music.widget.SkipButtonView;

@SuppressWarnings("unused")
public final class SkipButtonAnimationListener implements Animator.AnimatorListener {

    public final int mode;
    public final SkipButtonView view;

    public SkipButtonAnimationListener(SkipButtonView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    private final void resetAnim(final Animator anim) {
    }

    private final void startFade(final Animator anim) {
    }

    private final void endFade(final Animator anim) {
    }

    private final void repeatAnim(final Animator anim) {
    }

    private final void stopAnim(final Animator anim) {
    }

    private final void pauseAnim(final Animator anim) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0: {
                return;
            } default: {
                SkipButtonView skipButtonView = view;

                // The flag is read and then cleared, so one cancellation suppresses only the next
                // fade.
                boolean cancelled = skipButtonView.animationCancelled;

                skipButtonView.animationCancelled = false;

                skipButtonView.fadeProgress = 0;

                // A cancelled animation, or a view whose alpha is not above zero, gets only a
                // redraw and no fade.
                if (cancelled || !(skipButtonView.alpha > 0)) {
                    skipButtonView.invalidate();
                } else {
                    ValueAnimator valueAnimator = skipButtonView.fadeAnimator;

                    if (valueAnimator != null) {
                        // Any fade still running is cancelled so the earlier animator stops
                        // writing alpha.
                        valueAnimator.cancel();
                    }

                    ValueAnimator animator2 = ValueAnimator.ofFloat(skipButtonView.alpha, 0);
                    animator2.setDuration(140);
                    animator2.setInterpolator(skipButtonView.interpolator);
                    animator2.addUpdateListener(new FadeUpdateListener(skipButtonView, 1));
                    animator2.start();

                    // Stored so the next end event can cancel this fade.
                    skipButtonView.fadeAnimator = animator2;
                }

                return;
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0: {
                view.animationCancelled = true;
                return;
            } default: {
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
