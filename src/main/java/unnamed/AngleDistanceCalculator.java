/*
 * Maps an input value to a point through the transform and returns how far that point's angle
 * around the pivot lies from targetAngle plus the tolerance offset, as an absolute gap; all four
 * inputs are fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AngleDistanceCalculator {
    public final TransformMatrix transform;
    public final float targetAngle;
    public final float tolerance;
    public final AnchorPoint origin;

    public AngleDistanceCalculator(TransformMatrix transform, AnchorPoint origin, float targetAngle, float tolerance) {
        this.transform = transform;
        this.origin = origin;
        this.targetAngle = targetAngle;
        this.tolerance = tolerance;
    }

    public final float invoke(float p0) {
        TransformMatrix transform = this.transform;
        AnchorPoint origin = this.origin;
        float targetAngle = this.targetAngle;
        float tolerance = this.tolerance;
        Intrinsics.checkNotNullParameter(transform, "$c");
        Intrinsics.checkNotNullParameter(origin, "this$0");
        // mapPoint packs both coordinates into one long, which BindingAdapters splits back into x
        // and y.
        long point = transform.mapPoint(p0);

        float px = BindingAdapters.unpackX(point);
        float py = BindingAdapters.unpackY(point);
        float raw = MathUtil.angleOf(px - origin.originX, py - origin.originY) - targetAngle;
        float normalized = MathUtil.wrapAngle(raw, MathUtil.FULL_TURN);
        // Example: a wrapped difference of 10 with tolerance 3 gives 7, and a difference of 1
        // gives 2.
        float distance = Math.abs(normalized - tolerance);

        return distance;
    }
}
