package unnamed;

/**
 * One cubic Bezier segment of a shape outline, held as eight floats: start anchor, first control,
 * second control and end anchor, each x then y.
 */
public class TransformMatrix {
    public final float[] points;
    /** The start anchor: lastPoint[0] is its x and lastPoint[1] its y. */
    public final float[] lastPoint;

    public TransformMatrix(float[] points) {
        if (points.length != 8) {
            throw new IllegalArgumentException("Points array size should be 8");
        }
        this.points = points;
        this.lastPoint = points;
    }

    /** The end anchor's x. */
    public final float getX() {
        return points[6];
    }

    /** The end anchor's y. */
    public final float getY() {
        return points[7];
    }

    /** The point at t (0 is the start anchor, 1 the end), packed with x in the high 32 bits. */
    public final long mapPoint(float t) {
        float u = 1.0f - t;
        float a = u * u * u;
        float b = 3.0f * t * u * u;
        float c = 3.0f * t * t * u;
        float d = t * t * t;
        float x = a * points[0] + b * points[2] + c * points[4] + d * points[6];
        float y = a * points[1] + b * points[3] + c * points[5] + d * points[7];
        return PackedFloatPair.packFloats(x, y);
    }
}
