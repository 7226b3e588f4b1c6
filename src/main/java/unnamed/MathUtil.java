package unnamed;

/** Angle helpers for measuring shape outlines, in radians. */
public final class MathUtil {
    public static final float FULL_TURN = (float) (Math.PI * 2.0);

    private MathUtil() {
    }

    /** The angle of the vector (x, y) from the positive x axis, in [0, FULL_TURN). */
    public static float angleOf(float x, float y) {
        return wrapAngle((float) Math.atan2(y, x), FULL_TURN);
    }

    /** value modulo mod, never negative: -1 with mod 4 gives 3. */
    public static float wrapAngle(float value, float mod) {
        return ((value % mod) + mod) % mod;
    }
}
