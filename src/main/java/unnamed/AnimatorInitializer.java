package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * The glow controller's lazy parts: kind 0 the view's GlowDrawable, kind 1 the started animator,
 * one 6-second pass (the length CurveSampler samples) repeated without end.
 */
public final class AnimatorInitializer implements Action {
    public final GlowAnimationController controller;
    public final int kind;

    public AnimatorInitializer(GlowAnimationController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return this.controller.view.getDrawable();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(6000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new GlowUpdateListener(this.controller, 1));
        animator.start();
        return animator;
    }
}
