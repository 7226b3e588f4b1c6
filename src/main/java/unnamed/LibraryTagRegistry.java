/*
 * Keeps a process-wide set of registered names and a string that grows by one comma-separated name
 * the first time each is registered.
 */
package unnamed;

import java.util.HashSet;

public abstract class LibraryTagRegistry {
    public static final HashSet registeredNames = new HashSet();
    public static String versionString = "media3.common";

    public static synchronized void register(String name) {
        // A duplicate makes add return false, so nothing is appended; synchronized keeps the set
        // and string in step.
        if (registeredNames.add(name)) {
            versionString += ", " + name;
        }
    }
}
