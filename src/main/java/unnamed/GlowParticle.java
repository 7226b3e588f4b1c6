/*
 * A single glow spot: a lazily created BackgroundDrawable drawn centered on a position, with a set
 * radius and alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

public final class GlowParticle {

    public int alpha;
    public final SynchronizedLazy drawableHolder;
    public final PointF position;
    public float radius;

    public GlowParticle(Context context) {
        this.drawableHolder = new SynchronizedLazy(new ResourceSupplier(context, 0));
        this.position = new PointF(0.0f, 0.0f);
        // Particles start fully opaque.
        this.alpha = 255;
    }

    public final void draw(Canvas canvas) {
        SynchronizedLazy synchronizedLazy = this.drawableHolder;
        int iSave = canvas.save();
        try {
            // Shifting by position minus radius centers the drawable's square of side two radii on
            // position. restoreToCount in the finally block undoes the shift even if drawing
            // throws.
            canvas.translate(this.position.x - this.radius, this.position.y - this.radius);
            ((BackgroundDrawable) synchronizedLazy.getValue()).setAlpha(this.alpha);
            ((BackgroundDrawable) synchronizedLazy.getValue()).draw(canvas);
        } finally {
            canvas.restoreToCount(iSave);
        }
    }

    public final void setRadius(float f) {
        Drawable drawable = (BackgroundDrawable) this.drawableHolder.getValue();
        // The diameter 2*f becomes the side of the square bounds as an int through
        // DimensionUtils.roundToInt.
        int size = DimensionUtils.roundToInt(2.0f * f);
        drawable.setBounds(0, 0, size, size);
        this.radius = f;
    }
}
