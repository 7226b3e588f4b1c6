/*
 * Two shared cubic Bezier interpolators for animation timing, each built from two control points.
 */
package unnamed;

import android.view.animation.PathInterpolator;

public abstract class Easings {

    public static final PathInterpolator STANDARD_EASING = new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f);

    public static final PathInterpolator DECELERATE_EASING = new PathInterpolator(0.4f, 0.1f, 0.0f, 1.0f);
}
