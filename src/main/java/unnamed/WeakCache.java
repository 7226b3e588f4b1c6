/*
 * Singleton that holds one shared WeakHashMap; its keys are held weakly, so an entry can be
 * dropped once its key is otherwise unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakCache {

    public static final WeakCache INSTANCE = new WeakCache();

    /**
     * A raw, unsynchronized map shared by the whole process.
     */
    public static final WeakHashMap cache = new WeakHashMap<>();
}
