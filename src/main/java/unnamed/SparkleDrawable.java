/*
 * Draws star-shaped sparkles that fade in, drift upward, spin and fade out on a repeating cycle.
 * The constructor builds one unit star path and a Particle list from a fixed table. draw maps the
 * star onto each particle through a shared matrix and path, and keeps invalidating while running
 * is set. stop only clears the flag, so drawing halts after the current frame.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

public final class SparkleDrawable extends Drawable implements Animatable {
    public final int primaryColor;
    public final int secondaryColor;
    public final float scale;

    public final Paint paint;
    public final Path starPath;
    public final Path transformedPath;
    public final Matrix matrix;
    public final ArrayList particles;

    public long startTime;
    public boolean running;


    public SparkleDrawable(int primaryColor, float scale, int secondaryColor) {
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.scale = scale;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        Path path = new Path();
        // Eight-pointed star: outer points alternate with inner points
        for (int i = 0; i < 8; i++) {
            double radians = Math.toRadians(90.0 - (i * 45.0));

            double radius = i % 2 == 0 ? 1.0f : 0.34f;
            float cosX = (float) (Math.cos(radians) * radius);
            // Y is negated so the first vertex, at 90 degrees with radius 1, lands at (0, -1),
            // above the center in screen coordinates.
            float sinY = (float) (Math.sin(radians) * (-radius));

            if (i == 0) {
                path.moveTo(cosX, sinY);
            } else {
                path.lineTo(cosX, sinY);
            }
        }
        path.close();
        this.starPath = path;
        this.transformedPath = new Path();
        this.matrix = new Matrix();

        // Each row holds center x, center y, size, an accent flag where 1 picks the secondary
        // color, and scale.
        Iterable iterable = ListUtils2.asList(new float[][]{
                {0.12f, 0.18f, 0.90f, 1f, 10f},
                {0.22f, 0.52f, 0.60f, 0f, 7f},
                {0.15f, 0.78f, 0.70f, 1f, 8f},
                {0.82f, 0.15f, 0.75f, 0f, 9f},
                {0.90f, 0.46f, 0.55f, 1f, 7f},
                {0.78f, 0.74f, 0.85f, 0f, 11f},
                {0.48f, 0.08f, 0.50f, 1f, 6f},
                {0.52f, 0.94f, 0.60f, 0f, 8f}
        });
        ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));

        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            if (index < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }

            float[] data = (float[]) item;
            // Even indexes spin one way and odd ones the other, a bit further each step: index 0
            // gets -120 degrees, index 3 gets 174. Delays step 70 ms from 350, so index 7 waits
            // 840 ms.
            float direction = index % 2 == 1 ? 1.0f : -1.0f;
            float rotationVal = (120.0f + (index * 18.0f)) * direction;
            long startDelay = 350L + (index * 70L);

            destination.add(new Particle(
                    data[0],
                    data[1],
                    data[2],
                    data[3] == 1.0f,
                    data[4],
                    rotationVal,
                    startDelay
            ));
            index = nextIndex;
        }

        this.particles = destination;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        int width = bounds.width();
        if (width <= 0 || bounds.height() <= 0) {
            return;
        }

        long now = SystemClock.elapsedRealtime();
        Iterator iterator = this.particles.iterator();

        while (iterator.hasNext()) {
            Particle p = (Particle) iterator.next();
            // A particle stays hidden until its own delay past startTime has passed.
            long elapsed = (now - this.startTime) - p.delay;
            if (elapsed < 0L) continue;

            // Cycles last 2600 ms; alpha rises over the first 18 percent, holds until 72 percent,
            // then falls, so progress 0.09 and 0.86 both give 0.5.
            float cycleProgress = (float) (elapsed % 2600L) / 2600.0f;
            float alphaVal = 1.0f;
            float fadeIn = 0.18f;
            float fadeOut = 0.72f;

            if (cycleProgress < fadeIn) {
                alphaVal = cycleProgress / fadeIn;
            } else if (cycleProgress < fadeOut) {
                alphaVal = 1.0f;
            } else {
                alphaVal = 1.0f - ((cycleProgress - fadeOut) / 0.28f);
                if (alphaVal < 0.0f) alphaVal = 0.0f;
            }

            if (alphaVal <= 0.0f) continue;

            // Ease-out: movement is fast early in the cycle and slows toward its end.
            float easedProgress = 1.0f - ((1.0f - cycleProgress) * (1.0f - cycleProgress));

            // The vertical drift added below runs from +14 to -22 times scale as easedProgress
            // goes from 0 to 1.
            float globalCenterX = bounds.left + (p.centerX * bounds.width());

            // Particles drift upward as they animate
            float globalCenterY = bounds.top + (p.centerY * bounds.height()) + (-36.0f * easedProgress + 14.0f) * scale;

            // The unit star's outer radius becomes this many pixels: particle scale 10 at drawable
            // scale 2 gives 10.
            float scaleFactor = (p.scale * scale / 2.0f);
            float angleVal = easedProgress * p.rotation;

            // Reset drops the previous particle's transform; rotating and scaling before
            // translating spins each star in place instead of around the canvas origin.
            this.matrix.reset();
            this.matrix.postRotate(angleVal);
            this.matrix.postScale(scaleFactor, scaleFactor);
            this.matrix.postTranslate(globalCenterX, globalCenterY);

            this.starPath.transform(this.matrix, this.transformedPath);

            int baseColor = p.useAccent ? this.secondaryColor : this.primaryColor;
            this.paint.setColor(baseColor);

            // size acts as peak opacity: 0.9 at full alpha gives 229.
            float finalAlphaValue = p.size * alphaVal * 255.0f;
            this.paint.setAlpha(MathUtils2.clamp((int) finalAlphaValue, 0, 255));

            canvas.drawPath(this.transformedPath, this.paint);
        }

        // Invalidating from draw asks for the next frame, which keeps the animation going until
        // stop.
        if (this.running) {
            this.invalidateSelf();
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public void start() {
        // A repeat start keeps the original startTime; otherwise delays and cycles count from now.
        if (this.running) {
            return;
        }
        this.running = true;
        this.startTime = SystemClock.elapsedRealtime();
        this.invalidateSelf();
    }

    @Override
    public void stop() {
        this.running = false;
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }
}
