package unnamed;

/**
 * The rounded corner: a quarter arc whose radius is the corner size scaled by the interpolation.
 */
public final class CornerTreatmentSet extends CornerTreatment {
    @Override
    public final void getCornerPath(EdgePath path, float interpolation, float radius) {
        float arc = interpolation * radius;
        path.addArc(0.0f, arc, 180.0f, 90.0f);
        path.addArc(0.0f, 0.0f, arc * 2.0f, arc * 2.0f, 180.0f, 90.0f);
    }
}
