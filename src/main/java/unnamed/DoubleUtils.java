package unnamed;

/**
 * Checks whether a double is a finite whole number by reading its exponent and raw significand
 * bits.
 */
public abstract class DoubleUtils {
    public static final int ulpsDistance;

    static {
        ulpsDistance = 0;
        Math.log(2.0d);
    }

    /**
     * Returns true when the value is finite and has no fractional part.
     */
    public static boolean isRepresentable(double d) {
        // An exponent above 1023 means infinity or NaN, which returns false. Zero returns true.
        if (Math.getExponent(d) <= 1023) {
            if (d != 0.0d) {
                int exponent = Math.getExponent(d);
                if (!(exponent <= 1023)) {
                    throw new IllegalArgumentException("not a normal value");
                }
                long significand = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
                // A subnormal has no implicit leading bit, and any nonzero subnormal has fraction
                // bits, so it returns false.
                if (exponent == -1023) {
                    significand <<= 1;
                } else {
                    significand |= 0x10000000000000L;
                }
                // Counts the significand bits left below the binary point. For 2.5 (exponent 1, 50
                // trailing zeros) that is 2 > 1, so false. For 3.0 (51 trailing zeros) it is 1, so
                // true.
                if (52 - Long.numberOfTrailingZeros(significand) > exponent) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
