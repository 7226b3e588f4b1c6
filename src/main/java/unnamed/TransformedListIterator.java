package unnamed;

import java.util.ListIterator;

/**
 * List iterator over a transformed list view: it walks the backing list's iterator and returns
 * each element through the view's mapper. Kind 0 serves a TransformedList, kind 1 a
 * TransformedSequentialList. Elements can be removed but not set or added, since a mapped value
 * cannot be turned back into a backing one.
 */
public final class TransformedListIterator implements ListIterator {
    public final Object owner;
    public final ListIterator backingIterator;
    public final int kind;

    public TransformedListIterator(Object owner, ListIterator backingIterator, int kind) {
        this.owner = owner;
        this.backingIterator = backingIterator;
        this.kind = kind;
    }

    private Object transform(Object element) {
        PlayerCallbackAdapter mapper = this.kind == 0 ? ((TransformedList) this.owner).mapper : ((TransformedSequentialList) this.owner).mapper;
        return mapper.apply(element);
    }

    @Override
    public boolean hasNext() {
        return this.backingIterator.hasNext();
    }

    @Override
    public Object next() {
        return transform(this.backingIterator.next());
    }

    @Override
    public boolean hasPrevious() {
        return this.backingIterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return transform(this.backingIterator.previous());
    }

    @Override
    public int nextIndex() {
        return this.backingIterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.backingIterator.previousIndex();
    }

    @Override
    public void remove() {
        this.backingIterator.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("set() is not supported by a transformed list");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("add() is not supported by a transformed list");
    }
}
