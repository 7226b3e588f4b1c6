package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The class names of the injected view models, each with its value; fixed once built.
 */
public final class ViewModelKeyMap {
    public final Map map;

    public ViewModelKeyMap(Map map) {
        this.map = Collections.unmodifiableMap(map);
    }

    /** A builder sized for the given number of entries. */
    public static ViewModelKeyMapBuilder builder(int expectedSize) {
        return new ViewModelKeyMapBuilder(new HashMap(Math.max(16, (int) (expectedSize / 0.75f) + 1)));
    }

    public final boolean containsKey(String className) {
        return this.map.containsKey(className);
    }
}
