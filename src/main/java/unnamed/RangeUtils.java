package unnamed;

/**
 * Keeps a value within bounds: below the minimum gives the minimum, above the maximum the maximum.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return value < minimum ? minimum : Math.min(value, maximum);
    }
}
