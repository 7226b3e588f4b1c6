/*
 * Keeps a movable pivot and measures how far a tracked point has turned around it since its
 * previous sample, as the wrapped difference of the two angles that MathUtil computes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AnchorPoint {
    public float originX;
    public float originY;

    public AnchorPoint(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public AnchorPoint() {
        this(0.0f, 0.0f);
    }

    /**
     * Reads the current position from getX/getY and the previous one from lastPoint, so lastPoint
     * must still hold the earlier sample when this runs.
     */
    public float angleTo(TransformMatrix c) {
        Intrinsics.checkNotNullParameter(c, "c");
        float currentAngle = MathUtil.angleOf(c.getX() - originX, c.getY() - originY);
        float previousAngle = MathUtil.angleOf(c.lastPoint[0] - originX, c.lastPoint[1] - originY);
        float delta = MathUtil.wrapAngle(currentAngle - previousAngle, MathUtil.FULL_TURN);
        // A difference just below a full turn counts as no rotation.
        return (delta > MathUtil.FULL_TURN - 1.0E-4f) ? 0.0f : delta;
    }
}
