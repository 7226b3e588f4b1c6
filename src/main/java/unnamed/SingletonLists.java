package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A read-only list of exactly one element.
 */
public final class SingletonLists {
    private SingletonLists() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
