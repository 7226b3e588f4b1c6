/*
 * Wraps a single animation so the container's view transition for the target ends only after that
 * animation finishes. getTransformation marks each frame and starts a transition through
 * ViewTransitionHelper when the wrapped animation ends. run, posted on the container, re-posts
 * itself while frames keep arriving and otherwise calls endViewTransition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class DelayedAnimationSet extends AnimationSet implements Runnable {
    public boolean animationEnded;
    public final View target;
    public final ViewGroup container;
    /**
     * Every frame sets this to true, and run clears it. If a whole post cycle passes with no
     * frame, run ends the transition even though the animation has not finished.
     */
    public boolean needsPost = true;
    public boolean viewTransitionEnded;

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.needsPost = true;
        if (this.animationEnded) {
            // After the wrapped animation ends, frames keep being requested until run has ended
            // the view transition.
            return !this.viewTransitionEnded;
        }
        boolean more = super.getTransformation(currentTime, outTransformation);
        if (!more) {
            this.animationEnded = true;
            ViewTransitionHelper.startTransition(this.container, this);
        }
        // Returns true even on the wrapped animation's last frame, so drawing continues until run
        // finishes the transition.
        return true;
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.needsPost = true;
        if (this.animationEnded) {
            return !this.viewTransitionEnded;
        }
        boolean more = super.getTransformation(currentTime, outTransformation, scale);
        if (!more) {
            this.animationEnded = true;
            ViewTransitionHelper.startTransition(this.container, this);
        }
        return true;
    }

    public DelayedAnimationSet(Animation animation, ViewGroup container, View viewToAnimate) {
        // Passing false means the wrapped animation keeps its own interpolator rather than sharing
        // the set's.
        super(false);
        this.container = container;
        this.target = viewToAnimate;
        addAnimation(animation);
        this.container.post(this);
    }

    @Override
    public final void run() {
        if (this.animationEnded || !this.needsPost) {
            this.container.endViewTransition(this.target);
            this.viewTransitionEnded = true;
        } else {
            this.needsPost = false;
            this.container.post(this);
        }
    }
}
