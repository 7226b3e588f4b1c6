/*
 * Parks song lists in a process-wide concurrent map under fresh random UUID keys, returning the
 * key for later lookup.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TransientListStore {
    public static final ConcurrentHashMap lists = new ConcurrentHashMap<>();

    public static String stashList(ArrayList songs) {
        String key = UUID.randomUUID().toString();
        lists.put(key, songs);
        return key;
    }
}
