package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * One lyric line laid out for the lyrics view: its text (and translation, if any) in the layout's
 * typeface and size, drawn full-strength when it is the current line and faded otherwise.
 * [timeProvider] holds the line's top in the view, as the view last placed it.
 */
public final class LyricLineView {
    /** The line's top, in view pixels. */
    public static final class Position {
        public double value;

        public double getValue() {
            return value;
        }
    }

    public final Position timeProvider = new Position();
    private final StaticLayout layout;
    private final StaticLayout translation;
    private final TextPaint paint;
    private final TextPaint translationPaint;
    private final int left;

    public LyricLineView(StyledTextLine line, LyricsGeometry geometry, boolean editing, Integer nextStart) {
        int color = geometry.getBaseColor();
        Integer tint = geometry.getTints().get(line.flags);
        if (tint != null) color = tint;
        paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(geometry.getTextSize());
        paint.setTypeface(geometry.getTypeface());
        paint.setColor(color);
        Layout.Alignment align = geometry.getAlignRight() ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
        int width = Math.max(1, geometry.getMaxTextWidth());
        layout = StaticLayout.Builder.obtain(line.text, 0, line.text.length(), paint, width).setAlignment(align).build();
        if (line.prefix != null && line.prefix.length() > 0) {
            translationPaint = new TextPaint(paint);
            translationPaint.setTextSize(geometry.getTextSize() * 0.6f);
            translation = StaticLayout.Builder.obtain(line.prefix, 0, line.prefix.length(), translationPaint, width).setAlignment(align).build();
        } else {
            translationPaint = null;
            translation = null;
        }
        // Centred in the layout width, past the start padding.
        left = geometry.getPaddingStart() + Math.max(0, (geometry.getLayoutWidth() - geometry.getPaddingStart() - geometry.getPaddingEnd() - width) / 2);
    }

    public double measuredHeight() {
        return layout.getHeight() + (translation != null ? translation.getHeight() : 0);
    }

    public double getSpan() {
        return measuredHeight();
    }

    /** Draws the line with its top at [timeProvider]; [current] lines at full alpha. */
    public void draw(Canvas canvas, boolean current) {
        int alpha = current ? 255 : 90;
        paint.setAlpha(alpha);
        canvas.save();
        canvas.translate(left, (float) timeProvider.value);
        layout.draw(canvas);
        if (translation != null) {
            translationPaint.setAlpha(alpha);
            canvas.translate(0f, layout.getHeight());
            translation.draw(canvas);
        }
        canvas.restore();
    }
}
