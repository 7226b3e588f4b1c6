/*
 * Builds a rounded corner as a quarter arc whose radius is scaled by interpolation, followed by a
 * line to the arc's end.
 */
package unnamed;

public final class RoundedEdgeTreatment extends CornerTreatment {
    @Override
    public final void getCornerPath(EdgePath path, float interpolation, float radius) {
        // Interpolation 0.5 and radius 16 give 8. With sin 90° = 1 and sin 0° = 0, the line goes
        // to (8, 0).
        float arc = interpolation * radius;
        path.addArc(0.0f, arc, 180.0f, 90.0f);
        double arc2 = arc;
        double sin = Math.sin(Math.toRadians(90.0f));
        float arc3 = (float) (sin * arc2);
        double sin2 = Math.sin(Math.toRadians(0.0f));
        path.lineTo(arc3, (float) (arc2 * sin2));
    }
}
