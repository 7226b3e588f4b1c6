/*
 * Views the parent's elements from offset to offset plus length, reading them through parent.get
 * with a shifted index. subList flattens nesting by building a new range directly over the same
 * parent with the offsets added, so each lookup makes one parent call.
 */
package unnamed;

import java.util.List;

/// View of a range of a parent collection, starting at an offset.
public final class ImmutableListRange extends AbstractIndexedList implements ListView2
{

    public final IndexedCollection parent;
    public final int length;
    public final int offset;

    public ImmutableListRange(IndexedCollection parent, int from, int to)
    {
        super(0);
        this.parent = parent;
        this.offset = from;
        Log2.checkPositionIndexes(from, to, parent.elementCount());
        this.length = to - from;
    }

    @Override public final Object get(int index)
    {
        Log2.checkElementIndex(index, this.length);
        // Index 1 in a range starting at 4 reads parent element 5.
        int offset = index + this.offset;
        return this.parent.get(offset);
    }

    @Override public final List subList(int fromIndex, int toIndex)
    {
        Log2.checkPositionIndexes(fromIndex, toIndex, this.length);
        final int offset = this.offset;
        return new ImmutableListRange(this.parent, fromIndex + offset, toIndex + offset);
    }

    @Override public final int getSize()
    {
        return this.length;
    }
}
