package unnamed;

/**
 * Steps of a data class's hash code: adds one field's hash to the running hash, then multiplies.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
