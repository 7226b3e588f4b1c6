/*
 * Wraps one raw-typed HashSet, so added duplicates are dropped.
 */
package unnamed;

import java.util.HashSet;

public final class UniqueItemSet {
    public final HashSet elements = new HashSet();
}
