/*
 * Captures the four settings of a PrecomputedText.Params (paint, text direction, break strategy
 * and hyphenation frequency) so that two sets can be compared and hashed. equals and hashCode read
 * attributes from the stored TextPaint each time they run, instead of comparing paints by
 * identity. toString prints those attributes along with the variation settings.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextDirectionHeuristic textDirection;
    /**
     * Held by reference, so changing this paint's attributes later changes what equals, hashCode
     * and toString report.
     */
    public final TextPaint textPaint;

    public TextParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * Returns the stored paint itself, so changes made through it affect later comparisons.
     */
    public final TextPaint getTextPaint() {
        return this.textPaint;
    }

    public final TextDirectionHeuristic getTextDirection() {
        return this.textDirection;
    }

    public final int getBreakStrategy() {
        return this.breakStrategy;
    }

    public final int getHyphenationFrequency() {
        return this.hyphenationFrequency;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TextParams) {
            TextParams params = (TextParams) other;
            // The integer fields are checked first, so a mismatch exits before any paint getter is
            // called.
            if (this.breakStrategy == params.breakStrategy && this.hyphenationFrequency == params.hyphenationFrequency) {
                TextPaint paint = this.textPaint;
                // Size, scale, skew and letter spacing are compared with float ==, so a NaN never
                // matches. TextUtils.equals treats two null feature settings as equal, and a null
                // typeface matches only another null typeface.
                if (paint.getTextSize() == params.textPaint.getTextSize() && paint.getTextScaleX() == params.textPaint.getTextScaleX() && paint.getTextSkewX() == params.textPaint.getTextSkewX() && paint.getLetterSpacing() == params.textPaint.getLetterSpacing() && TextUtils.equals(paint.getFontFeatureSettings(), params.textPaint.getFontFeatureSettings()) && paint.getFlags() == params.textPaint.getFlags() && paint.isElegantTextHeight() == params.textPaint.isElegantTextHeight() && paint.getTextLocales().equals(params.textPaint.getTextLocales()) && (paint.getTypeface() == null ? params.textPaint.getTypeface() == null : paint.getTypeface().equals(params.textPaint.getTypeface()))) {
                    // Direction heuristics are compared by reference, not with equals.
                    return this.textDirection == params.textDirection;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every value hashed here is also compared by equals; font feature settings are compared
        // there but left out of the hash.
        Object[] objArr = new Object[11];
        objArr[0] = Float.valueOf(this.textPaint.getTextSize());
        objArr[1] = Float.valueOf(this.textPaint.getTextScaleX());
        objArr[2] = Float.valueOf(this.textPaint.getTextSkewX());
        objArr[3] = Float.valueOf(this.textPaint.getLetterSpacing());
        objArr[4] = Integer.valueOf(this.textPaint.getFlags());
        objArr[5] = this.textPaint.getTextLocales();
        objArr[6] = this.textPaint.getTypeface();
        objArr[7] = Boolean.valueOf(this.textPaint.isElegantTextHeight());
        objArr[8] = this.textDirection;
        objArr[9] = Integer.valueOf(this.breakStrategy);
        objArr[10] = Integer.valueOf(this.hyphenationFrequency);
        // Objects.hash combines the array in the same way as Arrays.hashCode, so the order of the
        // elements matters.
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        // Produces text such as {textSize=14.0, textScaleX=1.0, ... , hyphenationFrequency=0},
        // with the fields in the order appended below.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        StringBuilder stringBuilder2 = new StringBuilder();
        stringBuilder2.append("textSize=");
        stringBuilder2.append(this.textPaint.getTextSize());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(", textScaleX=");
        stringBuilder2.append(this.textPaint.getTextScaleX());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(", textSkewX=");
        stringBuilder2.append(this.textPaint.getTextSkewX());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(", letterSpacing=");
        stringBuilder2.append(this.textPaint.getLetterSpacing());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(", elegantTextHeight=");
        stringBuilder2.append(this.textPaint.isElegantTextHeight());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(", textLocale=");
        stringBuilder2.append(this.textPaint.getTextLocales());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(", typeface=");
        stringBuilder2.append(this.textPaint.getTypeface());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder2 = new StringBuilder();
        // Variation settings are printed here but are neither compared nor hashed.
        stringBuilder2.append(", variationSettings=");
        stringBuilder2.append(this.textPaint.getFontVariationSettings());
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(", textDir=");
        stringBuilder2.append(this.textDirection);
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(", breakStrategy=");
        stringBuilder2.append(this.breakStrategy);
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder2 = new StringBuilder();
        stringBuilder2.append(", hyphenationFrequency=");
        stringBuilder2.append(this.hyphenationFrequency);
        stringBuilder.append(stringBuilder2.toString());
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
