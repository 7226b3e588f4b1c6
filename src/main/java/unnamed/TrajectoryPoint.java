package unnamed;

import android.graphics.PointF;

/**
 * One sample of a trajectory curve (TrajectoryFunction), which CurveSampler copies and reshapes
 * in place.
 */
public final class TrajectoryPoint {
    public final PointF point;

    public TrajectoryPoint(PointF point) {
        this.point = point;
    }
}
