package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Image cache signature of each package's installed version, keyed by package name, so the
 * package manager is asked once per package.
 */
public final class VersionCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    private VersionCache() {
    }
}
