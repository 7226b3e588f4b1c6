package unnamed;

import android.animation.ValueAnimator;

/**
 * Kind 0 pauses the glow animator at its next frame (added while the glow stops). Kind 1 steps
 * the glow to the animator's fraction on every frame.
 */
public final class GlowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GlowAnimationController controller;
    public final int kind;

    public GlowUpdateListener(GlowAnimationController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (this.kind == 0) {
            animation.pause();
            return;
        }
        this.controller.model.prepareFrame(animation.getAnimatedFraction(), this.controller.animationState, (GlowDrawable) this.controller.drawable.getValue());
    }
}
