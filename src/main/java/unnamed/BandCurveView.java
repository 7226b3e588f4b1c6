/*
 * Draws a smooth curve through the thumb centres of the equalizer's band sliders, with a fading
 * fill beneath it. Each draw reads EqualizerView's bandViews and styling fields and rebuilds two
 * reused Paths from scratch. It then fills the closed area under the curve with a vertical
 * gradient and strokes the curve on top, dimming both while the equalizer is disabled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.view.View;

import com.pelvefen.music.activities.equalizer.view.EqualizerView;

import java.util.ArrayList;

public final class BandCurveView extends View {

    public BandCurveView(EqualizerView equalizerView, Context ctx) {
        super(ctx, null, 0, 0);
        this.equalizerView = equalizerView;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The stroke colour is fixed here, and onDraw only
        // changes its alpha.
        Paint strokePaint = new Paint(1);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DensityUtils.dpToPx(1.6f, ctx));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(equalizerView.accentColor);
        this.strokePaint = strokePaint;

        Paint fillPaint = new Paint(1);
        fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = fillPaint;

        this.strokePath = new Path();
        this.fillPath = new Path();
        // A View with no background skips onDraw by default; this flag makes onDraw run.
        setWillNotDraw(false);
    }

    public final EqualizerView equalizerView;
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final Path strokePath;
    public final Path fillPath;

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (equalizerView.bandViews.isEmpty()) return;

        // Both paths are fields reused across frames, so they must be reset before they are
        // rebuilt.
        strokePath.reset();
        fillPath.reset();

        // Collect center points of each thumb
        ArrayList points = new ArrayList(equalizerView.bandViews.size());
        for (Object bandObj : equalizerView.bandViews) {
            BandSliderView band = (BandSliderView) bandObj;
            // Convert band center to this view's coordinates
            float bandLeft = band.getLeft();
            // x is the band's centre shifted by the band's left edge and back by this view's left
            // edge; y is taken unshifted from the band.
            float cx = bandLeft + band.getThumbCenterX() - getLeft();
            float cy = band.getThumbCenterY();
            points.add(new PointF(cx, cy));
        }

        if (points.isEmpty()) return;

        // Build path with Catmull-Rom style spline (factor 0.16)
        float tension = 0.16f;

        strokePath.moveTo(((PointF) ListUtils.first(points)).x, ((PointF) ListUtils.first(points)).y);

        for (int i = 0; i < points.size() - 1; i++) {
            // Neighbour indices are clamped, so the first segment uses p1 as its own predecessor
            // and the last uses p2 as its own successor. With one point the loop never runs and
            // only the moveTo remains.
            PointF p0 = (PointF) points.get(Math.max(i - 1, 0));
            PointF p1 = (PointF) points.get(i);
            PointF p2 = (PointF) points.get(i + 1);
            PointF p3 = (PointF) points.get(Math.min(i + 2, points.size() - 1));

            float c1x = MathUtils.addScaledDifference(p2.x, p0.x, tension, p1.x);
            float c1y = MathUtils.addScaledDifference(p2.y, p0.y, tension, p1.y);
            // The second control point sits before p2 by 0.16 of the p1-to-p3 span; for example
            // p1.x 0, p2.x 50 and p3.x 100 give c2x 50 - 16 = 34.
            float c2x = p2.x - (p3.x - p1.x) * tension;
            float c2y = p2.y - (p3.y - p1.y) * tension;

            strokePath.cubicTo(c1x, c1y, c2x, c2y, p2.x, p2.y);
        }

        // Build fill path
        fillPath.set(strokePath);
        // The fill copies the curve, drops to bottom at the last x, runs across to the first x and
        // closes. It therefore covers the area from the curve down to the bottom inset.
        float bottom = getHeight() - equalizerView.curveBottomInset;
        fillPath.lineTo(((PointF) ListUtils.last(points)).x, bottom);
        fillPath.lineTo(((PointF) ListUtils.first(points)).x, bottom);
        fillPath.close();

        // Draw gradient fill under the curve
        float top = equalizerView.curveTop;
        // The gradient runs from the accent colour with alpha 56 (24 when disabled) at curveTop to
        // alpha 0 at bottom, and is clamped outside that span.
        int fillAlpha = equalizerView.equalizerEnabled ? 56 : 24;
        fillPaint.setShader(new LinearGradient(
            0f, top,
            0f, bottom,
            ColorUtils2.withAlpha(equalizerView.accentColor, fillAlpha),
            ColorUtils2.withAlpha(equalizerView.accentColor, 0),
            Shader.TileMode.CLAMP
        ));
        canvas.drawPath(fillPath, fillPaint);

        // Draw stroke curve
        int strokeAlpha = equalizerView.equalizerEnabled ? 255 : 102;
        strokePaint.setAlpha(strokeAlpha);
        canvas.drawPath(strokePath, strokePaint);
    }
}
