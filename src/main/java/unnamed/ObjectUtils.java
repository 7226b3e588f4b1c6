package unnamed;

import java.util.Objects;

/** Null-safe equality under the two names its callers use. */
public final class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
