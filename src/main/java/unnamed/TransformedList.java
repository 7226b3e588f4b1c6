/*
 * Random-access list view over an ImmutableList whose elements pass through the mapper on each
 * read, so nothing is copied or cached. Size, emptiness and range removal go straight to the
 * backing list. Remove returns the mapped form of the removed element. Iteration wraps the backing
 * list's iterator in a TransformedListIterator created with mode 0.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List list;
    public final PlayerCallbackAdapter mapper;

    public TransformedList(ImmutableList immutableList, PlayerCallbackAdapter playerCallbackAdapter) {
        Objects.requireNonNull(immutableList);
        this.list = immutableList;
        this.mapper = playerCallbackAdapter;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        Object obj = this.list.get(i);
        PlayerCallbackAdapter playerCallbackAdapter = this.mapper;
        // Mapping runs on every get, so calling get twice with the same index calls apply twice
        // and may return different objects.
        return playerCallbackAdapter.apply(obj);
    }

    @Override // java.util.AbstractCollection
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.lang.Iterable, java.util.Collection, java.util.List
    public final Iterator iterator() {
        // Goes through listIterator(), which AbstractList routes to listIterator(0).
        return listIterator();
    }

    @Override // java.util.AbstractList, java.util.List
    public final ListIterator listIterator(int i) {
        return new TransformedListIterator(this, this.list.listIterator(i), 0);
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        Object objRemove = this.list.remove(i);
        PlayerCallbackAdapter playerCallbackAdapter = this.mapper;
        return playerCallbackAdapter.apply(objRemove);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        // Clearing the backing sub-list removes the range in one step rather than element by
        // element.
        this.list.subList(i, i2).clear();
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return this.list.size();
    }
}
