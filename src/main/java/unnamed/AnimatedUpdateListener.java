/*
 * Animator update listener with two behaviours, chosen by kind. Kind 0 pushes the animated float
 * into the interpolation of the holder shape drawable, and into the app bar's own drawable when
 * that is a MaterialShapeDrawable. Any other kind asks an indicator drawable to redraw when its
 * spec allows it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

public final class AnimatedUpdateListener
        implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object holder;
    public AnimatedUpdateListener(Object paramObject1, int num, Object paramObject2) {
        this.kind = num;
        this.target = paramObject1;
        this.holder = paramObject2;
    }

    public final void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        switch (kind) {
            case 0:
                int i = AppBarLayout.a̞;
                // The animator must emit Float values; both drawables get the same value, so they
                // stay in step.
                float f = ((Float) paramValueAnimator.getAnimatedValue()).floatValue();
                ((MaterialShapeDrawable) holder).setInterpolation(f);
                Drawable localDrawable = ((AppBarLayout) target).a̚;
                if ((localDrawable instanceof MaterialShapeDrawable))
                    ((MaterialShapeDrawable) localDrawable).setInterpolation(f);
                Iterator iterator = ((AppBarLayout) target).a̔.iterator();
                if (iterator.hasNext()) {
                    TypeChecks.consume(iterator.next());
                    throw null;
                }
                Iterator iterator1 = ((AppBarLayout) target).a̕.iterator();
                if (iterator1.hasNext()) {
                    TypeChecks.consume(iterator1.next());
                    throw null;
                }
                return;
            default:
                IndicatorDrawable animatedLinearIndicatorSpec = (IndicatorDrawable) target;
                IndicatorSpec spec = (IndicatorSpec) holder;

                // Dereferencing the target first makes a null target fail here with
                // NullPointerException.
                animatedLinearIndicatorSpec.getClass();
                // The redraw happens only when the spec reports enabled, alpha is non-zero and the
                // drawable is visible, so hidden or fully transparent indicators are not
                // invalidated on every frame.
                if (spec.isEnabled(true) && spec.alpha != 0 && animatedLinearIndicatorSpec.isVisible()) animatedLinearIndicatorSpec.invalidateSelf();
                return;
        }
    }
}
