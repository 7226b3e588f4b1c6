/*
 * Replaces a run of text with a rounded pill that shows its own label, drawing the fill, then the
 * stroke, then the centered label. The pill's width is fixed at construction as the label's
 * measured width plus horizontal padding on both sides, and is never less than minWidth. getSize
 * reserves that width plus extraWidth and copies the host paint's font metrics, so the line height
 * does not change. draw sizes the pill from the host text height plus vertical padding and centers
 * it on the host text's middle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

public final class TagSpan extends ReplacementSpan {

    public final String label;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint textPaint;
    /**
     * Drawn pill width in pixels. extraWidth is added only in getSize, so it leaves empty space
     * after the pill rather than widening it.
     */
    public final float width;
    public final int verticalPadding;
    public final float cornerRadius;
    public final int extraWidth;

    public TagSpan(
            String label,
            int strokeColor,
            int textColor,
            int fillColor,
            Typeface typeface,
            float textSize,
            int horizontalPadding,
            int verticalPadding,
            float cornerRadius,
            int extraWidth,
            int minWidth
    ) {
        this.label = label;
        this.verticalPadding = verticalPadding;
        this.cornerRadius = cornerRadius;
        this.extraWidth = extraWidth;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The 2 px stroke is centered on the rect's edge, so half of it lies outside the fill.
        strokePaint.setStrokeWidth(2);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(typeface);
        // CENTER alignment makes drawText's x the label's midpoint, which draw relies on.
        textPaint.setTextAlign(Paint.Align.CENTER);

        float textWidth = textPaint.measureText(label);
        float calculatedWidth = textWidth + horizontalPadding * 2;
        // For example, a 40 px label with 8 px padding gives 40 + 16 = 56; with minWidth 64 the
        // width becomes 64.
        width = Math.max(calculatedWidth, minWidth);
    }

    @Override
    public int getSize(
            Paint paint,
            CharSequence text,
            int start,
            int end,
            Paint.FontMetricsInt fm
    ) {

        // fm is null when only the width is wanted; when given, it is filled from the host paint
        // so the span keeps the surrounding line's ascent and descent.
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
            fm.leading = metrics.leading;
        }

        float finalWidth = width + extraWidth;
        // The cast truncates: 56.7 + 4 = 60.7 reserves 60 px.
        return (int) finalWidth;
    }

    @Override
    public void draw(
            Canvas canvas,
            CharSequence text,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint
    ) {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // ascent is negative, so descent - ascent is the full text height; ascent -30 with descent
        // 8 gives 38, and vertical padding 6 makes the pill 50 tall.
        float textHeight = fm.descent - fm.ascent;
        float height = textHeight + verticalPadding * 2;

        // Baseline plus the average of descent and ascent is the host text's vertical middle; with
        // the numbers above that is y - 11.
        float centerY = y + ((fm.descent + fm.ascent) / 2f);

        float left = x;
        float right = left + width;
        float halfHeight = height / 2;

        RectF rect = new RectF(
                left,
                centerY - halfHeight,
                right,
                centerY + halfHeight
        );

        // Fill
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);

        // Stroke
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);

        // Text
        float textCenterX = left + (width / 2f);

        // Centers the label by its own paint's metrics rather than the host's, so a label whose
        // text size differs from the host's still sits in the middle of the pill.
        float textCenterY = centerY - ((textPaint.ascent() + textPaint.descent()) / 2f);

        canvas.drawText(label, textCenterX, textCenterY, textPaint);
    }
}
