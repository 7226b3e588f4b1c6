/*
 * Fills a square of the given side, anchored at the canvas origin; the rectangular counterpart of
 * OvalShapeDrawer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class RectShapeDrawer implements ShapeDrawer {
    public static final RectShapeDrawer INSTANCE = new RectShapeDrawer();

    @Override
    public final void draw(Canvas canvas, Paint paint, float radius) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        canvas.drawRect(0.0f, 0.0f, radius, radius, paint);
    }
}
