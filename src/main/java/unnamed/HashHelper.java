package unnamed;

/** One step of a 31-based hash: the running hash plus the next field's hash, times the multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int addFloat(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int addInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
