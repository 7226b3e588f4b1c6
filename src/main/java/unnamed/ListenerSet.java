/*
 * Pairs a ListenerOwner with an insertion-ordered, duplicate-free set of callbacks that is empty
 * at construction.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerSet {
    public final ListenerOwner owner;
    public final LinkedHashSet callbacks;

    public ListenerSet(ListenerOwner owner) {
        this.owner = owner;
        this.callbacks = new LinkedHashSet();
    }
}
