/*
 * Bidirectional cursor over an ImmutableList. index is the position of the element next returns,
 * and previous steps back to index minus one before reading. Elements are read through list.get,
 * and the size captured at construction bounds hasNext. set and add throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/// Read-only list iterator over an `unnamed.ImmutableList`.
public final class ImmutableListIterator extends UnmodifiableIterator implements ListIterator
{
    public final int size;
    public final ImmutableList list;
    /**
     * Runs from 0 to size: at 2, next returns element 2 and leaves 3, then previous returns
     * element 2 again and leaves 2.
     */
    public int index;

    public ImmutableListIterator(ImmutableList list, int startIndex)
    {
        int listSize = list.size();
        // startIndex may equal the size, which gives an iterator already at the end.
        ContextProvider.checkPositionIndex(startIndex, listSize);
        this.size = listSize;
        this.index = startIndex;
        this.list = list;
    }

    @Override
    public final boolean hasPrevious()
    {
        return this.index > 0;
    }

    @Override public final boolean hasNext()
    {
        return this.index < this.size;
    }

    @Override public final Object next()
    {
        if (!this.hasNext())
        {
            throw new NoSuchElementException();
        }
        return this.elementAt(this.index++);
    }

    @Override public final int nextIndex()
    {
        return this.index;
    }

    @Override public final Object previous()
    {
        if (!this.hasPrevious())
        {
            throw new NoSuchElementException();
        }
        return this.elementAt(--this.index);
    }

    @Override public final int previousIndex()
    {
        return this.index - 1;
    }

    public final Object elementAt(int index)
    {
        return this.list.get(index);
    }

    @Override public final void set(Object object)
    {
        throw new UnsupportedOperationException();
    }

    @Override public final void add(Object object)
    {
        throw new UnsupportedOperationException();
    }
}
