/*
 * Sequential counterpart of the mapped list view. Because it extends AbstractSequentialList, get,
 * set and remove by index all walk a TransformedListIterator, created with mode 1, over the
 * backing list's iterator. Size, emptiness and range removal delegate directly to the backing
 * ImmutableList.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class TransformedSequentialList extends AbstractSequentialList implements Serializable {
    public final List list;
    public final PlayerCallbackAdapter mapper;

    public TransformedSequentialList(ImmutableList immutableList, PlayerCallbackAdapter playerCallbackAdapter) {
        Objects.requireNonNull(immutableList);
        this.list = immutableList;
        this.mapper = playerCallbackAdapter;
    }

    @Override // java.util.AbstractCollection
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override // java.util.AbstractSequentialList, java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        // The start index is passed straight to the backing list's listIterator.
        return new TransformedListIterator(this, this.list.listIterator(i), 1);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        this.list.subList(i, i2).clear();
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.list.size();
    }
}
