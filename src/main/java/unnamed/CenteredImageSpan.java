/*
 * Draws an image span with the drawable's vertical centre on the midpoint between the font's
 * ascent and descent around the baseline.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = this.getDrawable();
        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
        // centre the drawable on the vertical middle of the text
        int transY = (fontMetrics.descent + fontMetrics.ascent) / 2 + y - drawable.getBounds().height() / 2;
        // With ascent -20, descent 6, baseline y 100 and a drawable 16 pixels high, transY = -7 +
        // 100 - 8 = 85; save and restore keep this translation out of later drawing.
        canvas.save();
        canvas.translate(x, (float) transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
