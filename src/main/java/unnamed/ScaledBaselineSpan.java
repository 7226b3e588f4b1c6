/*
 * Span that draws text smaller than its surroundings and applies the same change when measuring
 * and when drawing, so measured width matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaledBaselineSpan extends MetricAffectingSpan {
    public final float scale = 0.7692308f;

    // Shrinks the text and shifts the baseline so it stays vertically centred.
    public final void adjustMetrics(TextPaint paint) {
        float ascent = paint.ascent();
        float descent = paint.descent();
        float centerBefore = (ascent + descent) / 2f;

        paint.setTextSize(paint.getTextSize() * scale);

        float ascentAfter = paint.ascent();
        float descentAfter = paint.descent();
        float centerAfter = (ascentAfter + descentAfter) / 2f;

        // Ascent and descent grow with text size, so centerAfter is about centerBefore times
        // scale. E.g. a centre of -10 becomes about -7.69, shift is (int) -2.31 = -2, and the
        // negative baseline shift raises the glyphs toward the old centre.
        int shift = (int) (centerBefore - centerAfter);

        paint.baselineShift += shift;
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        adjustMetrics(paint);
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        adjustMetrics(paint);
    }
}
