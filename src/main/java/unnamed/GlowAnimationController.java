/*
 * Holds the mutable glow animation state for one GlowingBackgroundView: running and pending-start
 * flags, an animator set, a bounds rect, the trajectory model and an update listener bound to this
 * controller. The drawable and the animator sit behind lazy holders, so neither is built until it
 * is first read. Other classes, such as the lifecycle observer, read and change the public flags
 * directly.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.pelvefen.music.widget.dynamic.GlowingBackgroundView;

/**
 * Per-view animation state. The drawable and animator are created through
 * AnimatorInitializer, chosen by its second argument.
 */
public final class GlowAnimationController {

    public int animationState;
    public AnimatorSet animatorSet;
    public final SynchronizedLazy animatorHolder;
    public final SynchronizedLazy drawable;
    public final Rect boundsRect;
    public boolean isRunning;
    public final GlowTrajectoryModel model;
    public boolean pendingStart;
    public final GlowUpdateListener updateListener;
    public final GlowingBackgroundView view;

    public GlowAnimationController(GlowingBackgroundView glowingBackgroundView, GlowTrajectoryModel asyncMediaCodec) {
        this.view = glowingBackgroundView;
        this.model = asyncMediaCodec;
        this.drawable = new SynchronizedLazy(new AnimatorInitializer(this, 0));
        this.boundsRect = new Rect();
        this.animatorHolder = new SynchronizedLazy(new AnimatorInitializer(this, 1));
        this.updateListener = new GlowUpdateListener(this, 0);
    }

    /**
     * Returns the value held by animatorHolder cast to ValueAnimator, so it is built on the first
     * call.
     */
    public final ValueAnimator getAnimator() {
        return (ValueAnimator) this.animatorHolder.getValue();
    }
}
