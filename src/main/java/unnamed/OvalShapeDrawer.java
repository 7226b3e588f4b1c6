/*
 * Draws an oval filling the square from the canvas origin to the given size, using one shared
 * rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class OvalShapeDrawer implements ShapeDrawer {
    public static final OvalShapeDrawer INSTANCE = new OvalShapeDrawer();
    /**
     * A single static rectangle is reset by every draw call rather than allocated each time, so
     * all callers share it.
     */
    public static final RectF bounds = new RectF();

    @Override
    public final void draw(Canvas canvas, Paint paint, float radius) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        RectF rect = bounds;
        rect.set(0.0f, 0.0f, radius, radius);
        canvas.drawOval(rect, paint);
    }
}
