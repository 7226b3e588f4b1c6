package unnamed;

/**
 * Geometry helper for CheckMorphDrawer: where the anchor circle's center sits. anchorX is the
 * anchor circle's leading edge on the side the floating circle leaves toward (direction +1 or -1);
 * morphGap is the anchor circle's radius, so its center lies morphGap back from that edge.
 * (Written from the caller's shape; morphRadius is accepted for the call but not needed here.)
 */
public final class MorphGeometry {
    private MorphGeometry() {
    }

    public static float anchorCenterX(float morphRadius, float morphGap, float direction, float anchorX) {
        return anchorX - direction * morphGap;
    }
}
