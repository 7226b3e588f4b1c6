/*
 * Draws two glow particles within its bounds and reports each bounds change to a callback, so the
 * owner can react whenever the drawable is resized.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class GlowDrawable extends Drawable {

    public final DispatchCallback bounds;
    public final GlowParticle innerParticle;
    public final GlowParticle outerParticle;

    public final Rect boundsRect = new Rect();

    public GlowDrawable(Context context, DispatchCallback boundsListener) {
        this.bounds = boundsListener;
        this.innerParticle = new GlowParticle(context);
        this.outerParticle = new GlowParticle(context);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Drawing is skipped while the bounds are unset or empty.
        if (this.boundsRect.isEmpty()) {
            return;
        }
        // The outer particle is painted first so the inner particle lands on top.
        this.outerParticle.draw(canvas);
        this.innerParticle.draw(canvas);
    }

    @Override
    public final int getAlpha() {
        // Reads only the inner particle, because setAlpha keeps both particles equal.
        return this.innerParticle.alpha;
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        // Bounds are copied into this drawable's own rect, and that same instance is passed to the
        // callback, so the callback always sees the latest bounds.
        this.boundsRect.set(bounds);
        this.bounds.invoke(this, this.boundsRect);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.innerParticle.alpha = alpha;
        this.outerParticle.alpha = alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
