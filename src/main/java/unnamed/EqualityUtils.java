package unnamed;

/**
 * Equality that accepts null on either side: two nulls are equal, null and a value are not.
 */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
