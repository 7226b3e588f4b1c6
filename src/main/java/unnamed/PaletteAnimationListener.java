/*
 * Drives a color transition on a header, one animator frame at a time. On each frame it blends
 * every field of a start and an end Palette by the animated fraction. The results go to the card
 * background and to the readout and eyebrow text colors.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PaletteAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final HeaderViews binding;
    public final Palette endPalette;
    public final ArgbEvaluator evaluator;
    public final Palette startPalette;

    public PaletteAnimationListener(ListComponentHolder player, HeaderViews binding, Palette startPalette, Palette endPalette, ArgbEvaluator evaluator) {
        this.binding = binding;
        this.startPalette = startPalette;
        this.endPalette = endPalette;
        this.evaluator = evaluator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // getAnimatedFraction already applies the animator's interpolator, so 0 yields the start
        // colors and 1 the end colors, with blends in between.
        float fraction = animator.getAnimatedFraction();
        int cardBg = ListComponentHolder.interpolateColor(this.evaluator, fraction, this.startPalette.cardBg, this.endPalette.cardBg);
        int readout = ListComponentHolder.interpolateColor(this.evaluator, fraction, this.startPalette.readout, this.endPalette.readout);
        int eyebrow = ListComponentHolder.interpolateColor(this.evaluator, fraction, this.startPalette.eyebrow, this.endPalette.eyebrow);
        // The background is recolored only when it is a GradientDrawable; any other background
        // keeps its color while the two text colors still change.
        Drawable background = ((ConstraintLayout) this.binding.root).getBackground();
        GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
        if (gradientDrawable != null) {
            gradientDrawable.setColor(cardBg);
        }
        ((TextView) this.binding.readoutView).setTextColor(readout);
        ((TextView) this.binding.eyebrowView).setTextColor(eyebrow);
    }
}
