/*
 * Collects arbitrary objects in a public raw list; add appends to it, and verify inspects the
 * element at the index that u441u6d9.a̼ returns for that list, throwing when that index is zero or
 * more.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList<>();

    public final boolean add(Object item) {
        return items.add(item);
    }

    public final void verify() {
        ArrayList list = items;
        int lastIndex = u441u6d9.a̼(list);
        if (-1 < lastIndex) {
            // a non-empty list always ends in a ClassCastException
            list.get(lastIndex).getClass();
            throw new ClassCastException();
        }
    }
}
