/*
 * Holds reusable paints and a path, plus shared gradient stop tables, with colors derived from one
 * base color at three alpha levels: 68, 20 and 0.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public int endAlpha;
    public final Paint fillPaint;
    public final Paint ambientPaint;
    public final Paint startPaint = new Paint();
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    /**
     * These arrays are static and shared by every instance; each color array pairs with the
     * position array of the same length.
     */
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int startAlpha;
    public int midAlpha;

    public ShadowPaints() {
        // The default base color is opaque black (0xFF000000).
        setBaseColor(-16777216);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        Paint paint = new Paint(4);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // The copy takes fillPaint's flags and FILL style, so it has to come after setStyle.
        this.ambientPaint = new Paint(paint);
    }

    public final void setBaseColor(int i) {
        // Each alpha is applied through ColorUtils2.withAlpha to the same base color; only
        // startPaint is recolored here, so the other values are kept in the fields.
        this.startAlpha = ColorUtils2.withAlpha(i, 68);
        this.midAlpha = ColorUtils2.withAlpha(i, 20);
        this.endAlpha = ColorUtils2.withAlpha(i, 0);
        this.startPaint.setColor(this.startAlpha);
    }
}
