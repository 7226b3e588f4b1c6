/*
 * Draws a rounded rectangle split into four quadrants, each filled with its own two-colour linear
 * gradient. The constructor turns a seed into a base hue. For each of the four SPECS it shifts
 * that hue and builds two colours with the same hue and saturation but different lightness. draw
 * clips to the rounded bounds, splits them at the centre and paints the quadrants top-left,
 * top-right, bottom-left, bottom-right, matching the order of SPECS and gradients.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class QuadGradientDrawable extends Drawable {
    /**
     * One entry per quadrant, read by index 0 to 3 in the same order as gradients.
     */
    public static final QuadSpec[] SPECS = new QuadSpec[]{
            new QuadSpec(
                    0.6F, 0.35F, 0.32F, -2.0F
            ), new QuadSpec(
            0.78F, 0.55F, 0.28F, 6.0F
    ), new QuadSpec(
            0.35F, 0.18F, 0.4F, -6.0F
    ), new QuadSpec(
            0.58F, 0.35F, 0.3F, 2.0F
    )
    };
    public final float cornerRadius;
    /**
     * Each pair holds the start colour and then the end colour as boxed ints.
     */
    public final KeyValuePair[] gradients;
    public final Paint paint;
    public final Path clipPath;
    public final RectF bounds;

    public QuadGradientDrawable(long seed, float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // Base hue in whole degrees, derived from the seed
        final float base = ((int)(seed * -7046029254386353131L) & Integer.MAX_VALUE) % 360;
        // Reused for both colours of every quadrant, since only the lightness changes between the
        // two conversions.
        final float[] hsl = new float[3];
        final KeyValuePair[] result = new KeyValuePair[4];

        for(int i = 0; i < 4; ++i) {
            QuadSpec spec = SPECS[i];
            // The base is 0 to 359 because the sign bit was masked off, and this keeps the shifted
            // hue in range even for negative shifts: base 1 with shift -2 gives -1, then 359, then
            // 359.
            hsl[0] = ((base + spec.hueShift) % 360.0F + 360.0F) % 360.0F;
            hsl[1] = spec.saturation;
            hsl[2] = spec.lStart;
            final int top = ColorUtils2.hslToColor(hsl);
            hsl[2] = spec.lEnd;
            final int bottom = ColorUtils2.hslToColor(hsl);
            result[i] = new KeyValuePair(top, bottom);
        }

        this.gradients = result;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clipPath = new Path();
        this.bounds = new RectF();
    }

    public final void drawQuadrant(Canvas canvas, float left, float top, float right, float bottom, KeyValuePair gradient) {
        // The gradient runs diagonally from the quadrant's top-left corner to its bottom-right
        // corner, and CLAMP keeps the end colours beyond those points.
        LinearGradient shader = new LinearGradient(left, top, right, bottom, ((Number) gradient.first).intValue(),
                ((Number) gradient.second).intValue(), Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRect(left, top, right, bottom, paint);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Empty bounds draw nothing and leave the canvas untouched.
        if (bounds.isEmpty()) return;
        this.bounds.set(bounds);
        clipPath.rewind();
        clipPath.addRoundRect(this.bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // save comes before clipping so that restore at the end removes the clip for later
        // drawing.
        canvas.save();
        canvas.clipPath(clipPath);

        int left = bounds.left;
        int right = bounds.right;
        int top = bounds.top;
        int bottom = bounds.bottom;
        // The centre splits the bounds: for 0..100 by 0..50 it is (50, 25), so each quadrant is 50
        // by 25.
        float cx = (left + right) / 2F;
        float cy = (top + bottom) / 2F;

        drawQuadrant(canvas, left, top, cx, cy, gradients[0]);
        drawQuadrant(canvas, cx, top, right, cy, gradients[1]);
        drawQuadrant(canvas, left, cy, cx, bottom, gradients[2]);
        drawQuadrant(canvas, cx, cy, right, bottom, gradients[3]);

        // Clears the last quadrant's shader so the paint holds no gradient between draws.
        paint.setShader(null);
        canvas.restore();
    }

    @Override
    public final int getOpacity() {
        // Reports TRANSLUCENT whatever the colours or alpha are.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        // The alpha reaches every quadrant through the shared paint, and invalidateSelf asks for a
        // redraw.
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
