package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map operators for Java callers that hold a KeyValuePair. */
public final class MapExtensions {
    private MapExtensions() {
    }

    /** A new map with the pair's entry added or replaced; the given map is left unchanged. */
    public static Map plus(Map map, KeyValuePair pair) {
        return MapsKt.plus(map, new Pair(pair.first, pair.second));
    }
}
