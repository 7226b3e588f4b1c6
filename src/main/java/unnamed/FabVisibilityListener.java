/*
 * Tracks a show or hide animation of a floating action button on its AnimationHost3. On start, the
 * button is made visible, the host is marked as animating and the host keeps the animator. On end,
 * that host state is cleared; only if the animation was not cancelled does it apply the final
 * visibility and notify the optional callback. The canceled flag is reset at each start, so one
 * listener can serve repeated runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FabVisibilityListener extends AnimatorListenerAdapter {
    public final boolean show;
    public final AnimationHost3 owner;
    public final AnimationCallback2 listener;
    public boolean canceled;

    public FabVisibilityListener(AnimationHost3 owner, boolean show, AnimationCallback2 listener) {
        this.owner = owner;
        this.show = show;
        this.listener = listener;
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel, so this flag is how onAnimationEnd
     * knows to skip the final visibility change and the callback.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        AnimationHost3 fab = owner;

        // reset fab state
        fab.animState = 0;
        fab.currentAnimator = null;

        if (!canceled) {
            VisibilityImageButton button = fab.view;
            int visibility = show ? 8 : 4;
            button.setVisibilityInternal(visibility, show);
            AnimationCallback2 listener = this.listener;
            if (listener != null) {
                listener.onFinished();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        AnimationHost3 fab = owner;
        // Visibility 0 shows the button at once, so it appears while the animation plays.
        fab.view.setVisibilityInternal(0, show);

        fab.animState = 1;
        fab.currentAnimator = animation;
        canceled = false;
    }
}
