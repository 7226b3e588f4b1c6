/*
 * Circle overlay shape whose radius is fixed at 0.0. Float.compare(0.0F, 0.0F) is always 0, so
 * equality reduces to a type check, every instance shares one hash and each prints radius=0.0.
 */
package unnamed;

public final class OverlayCircle extends OverlayShape {
    @Override
    public final boolean equals(Object o) {
        return this == o ||
                o instanceof OverlayCircle && Float.compare(0.0F, 0.0F) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BalloonOverlayCircle(radius=");
        sb.append(0.0F);
        sb.append(')');
        return sb.toString();
    }
}
