package unnamed;

import java.util.Objects;

/** Null checks and null-safe matching of keys. */
public final class NullSafe {
    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** Whether a key built from a song equals the key asked for; two nulls match. */
    public static boolean matches(String key, String query) {
        return Objects.equals(key, query);
    }
}
