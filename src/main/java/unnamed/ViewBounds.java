/*
 * Gathers a view's four edges from two point setters and applies them together with
 * setLeftTopRightBottom. setTopLeft increments receivedCount and setBottomRight increments
 * expectedCount; when they become equal, the edges are applied and both counters reset to 0. One
 * call of each, in either order, applies the bounds once; after setTopLeft alone the counts are 1
 * and 0, so nothing is applied yet.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public final class ViewBounds {
    public int bottom;
    public int left;
    public int receivedCount;
    public int right;
    public int top;
    public final View view;
    public int expectedCount;

    public ViewBounds(View view) {
        this.view = view;
    }

    public final void setBottomRight(PointF bottomRight) {
        // Math.round rounds half up, so 10.5 becomes 11 and 10.4 becomes 10.
        this.right = (int) Math.round(bottomRight.x);
        this.bottom = (int) Math.round(bottomRight.y);
        ++this.expectedCount;
        if (this.receivedCount == this.expectedCount) {
            this.view.setLeftTopRightBottom(this.left, this.top, this.right, this.bottom);
            // Resetting both counters starts the next pair of calls from zero.
            receivedCount = 0;
            expectedCount = 0;
        }

    }

    public final void setTopLeft(PointF topLeft) {
        this.left = (int) Math.round(topLeft.x);
        this.top = (int) Math.round(topLeft.y);
        ++this.receivedCount;
        if (this.receivedCount == this.expectedCount) {
            // Uses the right and bottom stored by the latest setBottomRight together with the new
            // left and top.
            this.view.setLeftTopRightBottom(this.left, this.top, this.right, this.bottom);
            this.receivedCount = 0;
            this.expectedCount = 0;
        }

    }
}
