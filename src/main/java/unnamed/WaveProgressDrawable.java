package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The player's seek bar progress: a wave up to the played position (the level, 0..10000), a gap,
 * then a flat track. progress (0..1) scales the wave's height, animated up while playing and down
 * to a flat line when paused; while playing the wave moves with the time since startTime.
 */
public final class WaveProgressDrawable extends Drawable {
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    public float lineWidth;
    public float gapWidth;
    public float waveAmplitude;
    public float waveLength;
    public boolean playing;
    public long startTime;
    public float progress;
    public ValueAnimator animator;

    public WaveProgressDrawable() {
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float y = b.exactCenterY();
        float end = b.left + b.width() * (getLevel() / 10000.0f);
        // One wave length per 2 s while playing, e.g. length 40 px shifts 20 px a second.
        float phase = playing && waveLength > 0 ? ((SystemClock.uptimeMillis() - startTime) % 2000L) / 2000.0f * waveLength : 0.0f;
        float amplitude = waveAmplitude * progress;
        path.reset();
        path.moveTo(b.left, y);
        float step = Math.max(1.0f, waveLength / 16.0f);
        for (float x = b.left; x <= end; x += step) {
            float angle = waveLength > 0 ? (float) (2.0 * Math.PI * (x - b.left + phase) / waveLength) : 0.0f;
            path.lineTo(x, y + amplitude * (float) Math.sin(angle));
        }
        canvas.drawPath(path, progressPaint);
        float trackStart = end + gapWidth;
        if (trackStart < b.right) {
            canvas.drawLine(trackStart, y, b.right, y, trackPaint);
        }
        if (playing && amplitude > 0) {
            invalidateSelf();
        }
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        int color = tint == null ? 0xFFFFFFFF : tint.getDefaultColor();
        progressPaint.setColor(color);
        // The track is the same colour at 40% alpha, e.g. white gives 0x66FFFFFF.
        trackPaint.setColor((color & 0x00FFFFFF) | 0x66000000);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        progressPaint.setAlpha(alpha);
        trackPaint.setAlpha(alpha * 0x66 / 0xFF);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        progressPaint.setColorFilter(colorFilter);
        trackPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
