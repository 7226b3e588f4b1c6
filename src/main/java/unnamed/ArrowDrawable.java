/*
 * Draws a stroked arrow, a horizontal bar plus two head strokes, whose shape and rotation follow a
 * progress value. Color, stroke width, gap, sizes and the rotates flag come once from the theme's
 * DrawerArrowToggle attributes in the constructor. draw rebuilds the one shared Path on every
 * call, centers it in the bounds and rotates the canvas by direction and the rotates flag.
 * setProgress, setAlpha and setColorFilter change paint or progress and invalidate, so draw runs
 * again.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.pelvefen.music.R;

public final class ArrowDrawable extends Drawable {

    /**
     * 45 degrees in radians, the head angle that draw reaches through interpolate.
     */
    public static final float ARROW_ANGLE = (float) Math.toRadians(45);

    /**
     * Used as both intrinsic width and height, in pixels.
     */
    public final int size;

    public final Paint paint = new Paint();
    public final Path path = new Path();

    /**
     * Always 2 here, so draw reverses the arrow only under a right-to-left layout direction.
     */
    public final int direction;
    public final float minArrowSize;
    public final float arrowSize;
    public final float barLength;
    /**
     * Held as a whole number of pixels, since the constructor rounds it.
     */
    public float gap;
    /**
     * Half the stroke width times cos 45°; e.g. a 2 px stroke gives 1 × 0.707 ≈ 0.71. draw uses it
     * to trim the bar ends and set the head offset.
     */
    public float sideOffset;
    /**
     * The fraction passed to every interpolate call in draw; setProgress stores it without
     * clamping.
     */
    public float progress;
    public boolean rotates;

    public ArrowDrawable(Context context) {
        direction = 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);

        // The attributes are read by index into appcompat's DrawerArrowToggle styleable, so the indices below must
        // match that array's order.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(null, androidx.appcompat.R.styleable.DrawerArrowToggle, R.attr.mf, R.style.le);

        float thickness;

        // Each block compares before assigning, so invalidateSelf runs only on a real change. The
        // paint starts with stroke width 0, so a thickness of 0 leaves sideOffset at 0.
        final int color = typedArray.getColor(3, 0);
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }

        thickness = typedArray.getDimension(7, 0);
        if (paint.getStrokeWidth() != thickness) {
            paint.setStrokeWidth(thickness);
            sideOffset = (float) (thickness / 2 * Math.cos(ARROW_ANGLE));
            invalidateSelf();
        }

        final boolean rotates = typedArray.getBoolean(6, true);
        if (this.rotates != rotates) {
            this.rotates = rotates;
            invalidateSelf();
        }

        // The thickness local is reused here for the rounded gap.
        thickness = Math.round(typedArray.getDimension(5, 0));
        if (thickness != gap) {
            gap = thickness;
            invalidateSelf();
        }

        size = typedArray.getDimensionPixelSize(4, 0);
        minArrowSize = Math.round(typedArray.getDimension(2, 0));
        arrowSize = Math.round(typedArray.getDimension(0, 0));
        barLength = typedArray.getDimension(1, 0);

        typedArray.recycle();
    }

    /**
     * draw passes the two endpoint values first and progress last; MathUtils.lerp receives them
     * reordered, with the first value repeated.
     */
    public static float interpolate(float arrowSize, float deepInterpolation, float progress) {
        return MathUtils.lerp(deepInterpolation, arrowSize, progress, arrowSize);
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        final boolean reverse;
        final int direction = this.direction;
        if (direction == 0) {
            reverse = false;
        } else if (direction == 1) {
            reverse = true;
        } else {
            // Direction 3 reverses in left-to-right layouts; any other value reaches here and
            // reverses in right-to-left ones.
            reverse = (direction == 3) ? getLayoutDirection() == 0 : getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }

        // Interpolate the various kinds of measurements in the arrow
        // drawable.

        final float arrowSize = this.arrowSize;
        // The diagonal of a square with side arrowSize, that is arrowSize × √2; e.g. 6 px gives
        // about 8.49.
        final float pathBarGap = (float) Math.sqrt(arrowSize * arrowSize * 2.0f);

        final float middleBarSize = interpolate(minArrowSize, pathBarGap, progress);
        final float barGap = interpolate(minArrowSize, barLength, progress);

        // Rounded so the bar ends are trimmed by whole pixels.
        final float rotation = Math.round(interpolate(0, sideOffset, progress));
        final float canvasRotate = interpolate(0, ARROW_ANGLE, progress);

        // The flip value adjusts the rotation of the canvas for
        // non-mirrored arrow transitions.
        final float flip = interpolate(reverse ? 0 : -180, reverse ? 180 : 0, progress);

        final float rotatedBarGapX = Math.round(middleBarSize * Math.cos(canvasRotate));
        final float rotatedBarGapY = Math.round(middleBarSize * Math.sin(canvasRotate));

        final Path path = this.path;
        // rewind drops the previous frame's segments, so the path reflects only the current
        // progress.
        path.rewind();

        // Draw the middle bar of the arrow.
        final float topBottomArrowSize = interpolate(gap + paint.getStrokeWidth(), -sideOffset, progress);
        final float arrowEdge = -barGap / 2.0f;
        path.moveTo(arrowEdge + rotation, 0);
        // The bar starts rotation to the right of arrowEdge and spans barGap minus twice that, so
        // both ends are shortened equally.
        path.rLineTo(barGap - 2 * rotation, 0);

        // Draw the top arrow head.
        final float arrowWidth = paint.getStrokeWidth();
        final float arrowHeadX = arrowEdge;
        final float arrowHeadY = topBottomArrowSize;

        path.moveTo(arrowHeadX, arrowHeadY);
        path.rLineTo(rotatedBarGapX, rotatedBarGapY);

        // Draw the bottom arrow head.
        final float bottomX = arrowEdge;
        // The bottom head mirrors the top across the x axis: the start y and the vertical step are
        // both negated.
        final float bottomY = -arrowHeadY;

        path.moveTo(bottomX, bottomY);
        path.rLineTo(rotatedBarGapX, -rotatedBarGapY);

        path.close();

        // save and restore keep the translation and rotation from affecting later drawing on the
        // same canvas.
        canvas.save();

        // The int cast and the /4*2 keep the free vertical space to an even pixel count. E.g.
        // height 24, stroke 2, gap 3: (24 − 6 − 6) = 12, 12/4*2 = 6, so centerY = 3 + 3 + 6 = 12.
        final float centerY = arrowWidth * 1.5f + gap + (int) (bounds.height() - arrowWidth * 3 - gap * 2) / 4 * 2;
        final float centerX = bounds.centerX();
        canvas.translate(centerX, centerY);

        if (rotates) {
            canvas.rotate(flip * (reverse ? -1 : 1));
        } else {
            // With rotation off, reversing is a fixed 180-degree turn, not one that follows
            // progress.
            if (reverse) {
                canvas.rotate(180);
            }
        }
        canvas.drawPath(path, paint);

        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

}
