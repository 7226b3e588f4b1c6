package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * CloseableStore holds keyed and unkeyed autoclosables.
 * It provides a method to close a single closeable, rethrowing failures as RuntimeException.
 */
public final class CloseableStore {
    public final LibraryUtilsCopies lock = new LibraryUtilsCopies(17);
    public final LinkedHashMap map = new LinkedHashMap();
    public final LinkedHashSet closeables = new LinkedHashSet();
    public volatile boolean closed;

    public static void closeQuietly(AutoCloseable autoCloseable) {
        if (autoCloseable != null) {
            try {
                MathUtils.closeResource(autoCloseable);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
