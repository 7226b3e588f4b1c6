package unnamed;

import com.google.android.material.shape.ShapePath;

/**
 * The path that a corner or edge treatment draws into: the library's ShapePath, whose
 * four-argument start (point and shadow angles) the treatments call addArc.
 */
public class EdgePath extends ShapePath {
    public void addArc(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        reset(startX, startY, shadowStartAngle, shadowSweepAngle);
    }
}
