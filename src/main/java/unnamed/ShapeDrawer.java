/*
 * Contract for drawing a shape of a given size onto a canvas with a paint, implemented by
 * OvalShapeDrawer and RectShapeDrawer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface ShapeDrawer {
    void draw(Canvas canvas, Paint paint, float size);
}
