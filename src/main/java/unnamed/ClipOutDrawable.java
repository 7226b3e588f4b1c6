/*
 * Draws a Material shape with a rectangle cut out of it, the rectangle living in a ClipState that
 * can be shared between drawables.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class ClipOutDrawable extends MaterialShapeDrawable {

    public static final int MODE_DEFAULT = 0;

    /**
     * Must be set before drawing, because drawShape reads it without a null check.
     */
    public ClipState state;

    public ClipOutDrawable(DrawableState other) {
        super(other);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        // An empty rect, e.g. all zeros, draws the full shape.
        if (state.clipRect.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // save and restore keep the clip-out from affecting later drawing on the same canvas.
        canvas.save();
        canvas.clipOutRect(state.clipRect);
        super.drawShape(canvas);
        canvas.restore();
    }

    public final void setClipRect(float left, float top, float right, float bottom) {
        RectF rect = state.clipRect;
        // Invalidates only when a coordinate changes, so repeated identical calls cause no redraw.
        if (left != rect.left || top != rect.top || right != rect.right || bottom != rect.bottom) {
            rect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public final Drawable mutate() {
        // The new ClipState keeps the same RectF, so setClipRect after mutate still changes the
        // rect seen by drawables built from the old state.
        state = new ClipState(state);
        return this;
    }
}
