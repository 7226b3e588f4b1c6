/*
 * Provides an invisible drawable that paints nothing, ignores alpha and color filters and reports
 * itself as transparent. It still returns a fixed intrinsic size, so a view that shows it keeps
 * room for width by height pixels.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class BlankDrawable extends Drawable {

    public final int width;
    public final int height;

    public BlankDrawable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas) {
        // draw nothing
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }
}
