package unnamed;

/**
 * String helpers of the generated hashCode and toString methods.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** Adds the string's hash to the running hash and multiplies by the factor; null adds 0. */
    public static int mixHash(String value, int hash, int factor) {
        return ((value == null ? 0 : value.hashCode()) + hash) * factor;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
