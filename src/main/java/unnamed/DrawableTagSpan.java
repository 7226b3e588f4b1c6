/*
 * Replacement span that draws a pill-shaped tag: a rounded rectangle in the background color, the
 * text, then an icon tinted with the text color to the right of the text. getSize reports the
 * width and copies the host paint's font metrics, and draw centres the pill on the host text's
 * middle. Both compute width as text width plus paddingStart twice plus iconGap plus iconSize, so
 * the two must change together.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class DrawableTagSpan extends ReplacementSpan {
    public final Drawable icon;
    /**
     * Used for both the width and the height of the icon's square bounds.
     */
    public final int iconSize;
    public final float iconGap;
    /**
     * paddingStart is applied at both ends, left of the text and right of the icon.
     */
    public final float paddingStart, verticalPadding;
    public final String text;
    public final Paint backgroundPaint;
    public final TextPaint textPaint;
    public final int textColor;

    public DrawableTagSpan(
            String text,
            Drawable icon,
            int backgroundColor,
            int textColor,
            float textSize,
            Typeface typeface,
            float paddingStart,
            float iconSpacing,
            int size,
            float verticalPadding
    ) {
        this.text = text;
        this.icon = icon;
        this.textColor = textColor;

        this.paddingStart = paddingStart;
        this.iconGap = iconSpacing;
        this.iconSize = size;
        this.verticalPadding = verticalPadding;

        this.textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(textColor);
        this.textPaint.setTypeface(typeface);
        this.textPaint.setTextSize(textSize);

        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setColor(backgroundColor);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final void draw(
            Canvas canvas,
            CharSequence charSequence,
            int start,
            int end,
            float x,
            int top,
            int y,
            int bottom,
            Paint paint
    ) {
        // Prepare text metrics
        float textHeight = this.textPaint.descent() - this.textPaint.ascent();
        // Pill height is the tag text's height plus verticalPadding above and below.
        float height = textHeight + this.verticalPadding * 2;
        // With a baseline y of 100, ascent -20 and descent 5, the host text's middle is 92.5; a
        // pill 30 high then starts at 77.5.
        float top2 = y + ((paint.ascent() + paint.descent()) / 2f) - (height / 2f);
        float width = this.textPaint.measureText(this.text) + this.paddingStart +
                this.iconGap + this.iconSize + this.paddingStart;
        float right = x + width;
        // Draw round rect
        canvas.drawRoundRect(
                x,
                top2,
                right,
                top2 + height,
                height / 2f,
                height / 2f,
                this.backgroundPaint
        );
        // Splits the spare height evenly, then subtracts the negative ascent to turn the text's
        // top into its baseline.
        float textY = top2 + (height - textHeight) / 2f - this.textPaint.ascent();
        canvas.drawText(this.text,  this.paddingStart+ x, textY, this.textPaint);

        // Centres the icon vertically inside the pill; the int cast truncates the fraction.
        int iconY= (int) (top2 + (height - this.iconSize) / 2f);
        float textWidth = this.textPaint.measureText(this.text);

        /*
            x is the starting position of the span (where it's being drawn).
            paddingStart shifts the text drawing a bit to the right from x.
            So, the text starts at x + paddingStart.
            Now, textWidth tells how wide the text is. So the icon should go after the text.
         */
        int iconX = (int) (x + paddingStart + textWidth + iconGap);

        this.icon.setBounds(iconX, iconY, iconX + this.iconSize, iconY + this.iconSize);
        // The tint is set on the drawable itself on every draw, so it follows textColor.
        this.icon.setTint(this.textColor);
        this.icon.draw(canvas);
    }

    @Override
    public final int getSize(
            Paint paint,
            CharSequence charSequence,
            int start,
            int end,
            Paint.FontMetricsInt fontMetricsInt
    ) {
        // The metrics object can be null when only the width is wanted; copying the host paint's
        // metrics keeps the line height that of the host text, so the pill's vertical padding adds
        // no line space.
        if(fontMetricsInt != null){
            Paint.FontMetricsInt textFontMetrics= paint.getFontMetricsInt();
            fontMetricsInt.ascent= textFontMetrics.ascent;
            fontMetricsInt.descent= textFontMetrics.descent;
            fontMetricsInt.top= textFontMetrics.top;
            fontMetricsInt.bottom= textFontMetrics.bottom;
        }
        float textWidth = textPaint.measureText(this.text);
        float totalWidth = textWidth + this.paddingStart +
                this.iconGap + this.iconSize + this.paddingStart;
        // The cast truncates, so a width of 87.6 reports 87.
        return (int)totalWidth;
    }
}
