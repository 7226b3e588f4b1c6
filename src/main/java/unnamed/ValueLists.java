/*
 * Builds read-only lists from varargs; the array is cloned first, so later changes to it never
 * show.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Fixed lists of values. */
public final class ValueLists {
    private ValueLists() {
    }

    public static List of(Object... values) {
        return Collections.unmodifiableList(Arrays.asList(values.clone()));
    }
}
