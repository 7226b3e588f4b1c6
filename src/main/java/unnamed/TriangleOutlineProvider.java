/*
 * Gives a view a triangle outline spanning its full bounds, with the apex at top center when
 * pointsUp and at bottom center otherwise; the outline shapes elevation shadows and clipping to
 * the outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class TriangleOutlineProvider extends ViewOutlineProvider {
    public final boolean pointsUp;
    public TriangleOutlineProvider(boolean pointsUp) {
        this.pointsUp = pointsUp;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int w = view.getWidth();
        int h = view.getHeight();
        // A view with zero width or height gets no path, so the outline passed in is left as it
        // was.
        if (w == 0 || h == 0) return;

        Path p = new Path();
        if (pointsUp) {
            p.moveTo(0, h);
            p.lineTo(w, h);
            p.lineTo(w / 2f, 0);
        } else {
            p.moveTo(0, 0);
            p.lineTo(w, 0);
            p.lineTo(w / 2f, h);
        }
        p.close();
        // A triangle is always convex, which setConvexPath requires.
        outline.setConvexPath(p);
    }
}
