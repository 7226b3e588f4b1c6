/*
 * Represents an immutable set holding exactly one element: size is 1, membership and hash come
 * from that element, and iteration, the list view and array copying each yield only it.
 */
package unnamed;

public final class SingleElementSet extends Charsets2 {
    public final transient Object element;

    public SingleElementSet(Object element2) {
        this.element = element2;
    }

    @Override
    public final ReadOnlyList asList() {
        return ReadOnlyList.of(this.element);
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        // Writes at index i and returns i + 1, the next free slot for the caller.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Equality is tested from the stored element's side.
        return this.element.equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return new SingleElementIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // An element a prints as [a].
        return "[" + this.element.toString() + "]";
    }
}
