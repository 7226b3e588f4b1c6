package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's map helpers (kotlin.collections.MapsKt) the callers use. */
public final class MapCapacityKt {

    private MapCapacityKt() {
    }

    /** The initial capacity of a hash map that holds expectedSize entries without a resize. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A map of the pairs, first to second, in their order; a later key replaces an earlier one. */
    public static Map mapOf(KeyValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (KeyValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
