package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * A soft round glow filling its bounds: white at the centre, fading to transparent at the edge.
 * GlowParticle sizes it to the particle's diameter and sets its alpha.
 */
public final class BackgroundDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The context is the one ResourceSupplier is given; the glow needs nothing from it. */
    public BackgroundDrawable(Context context) {
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        float radius = Math.min(bounds.width(), bounds.height()) / 2.0f;
        if (radius > 0.0f) {
            this.paint.setShader(new RadialGradient(bounds.exactCenterX(), bounds.exactCenterY(), radius,
                    Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                Math.min(bounds.width(), bounds.height()) / 2.0f, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
