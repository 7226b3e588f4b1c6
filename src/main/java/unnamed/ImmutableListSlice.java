package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/// View of a range of another `unnamed.ImmutableList`.
/// It *shares the same underlying array* with its parent list.
public final class ImmutableListSlice extends ImmutableList
{
    public final ImmutableList parentList;
    public final transient int offset;
    public final transient int length;

    /**
     * Offset and length are not checked here; callers pass a range already validated.
     */
    public ImmutableListSlice(ImmutableList parentList, int offset, int length)
    {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    //region self-methods
    @Override public final Object[] internalArray() {return this.parentList.internalArray();}

    /**
     * A partial view is copied by ImmutableList.copyOf rather than reused.
     */
    @Override public final boolean isPartialView() {return true;}

    @Override public final Iterator iterator() {return this.listIterator(0);}

    @Override public final ListIterator listIterator() {return this.listIterator(0);}

    /**
     * Bounds are relative to the shared array: parent start 0, offset 2, length 3 gives 2..5.
     */
    @Override public final int internalArrayEnd()
    {
        return this.parentList.internalArrayStart() + this.offset + this.length;
    }

    @Override public final int internalArrayStart()
    {
        return this.parentList.internalArrayStart() + this.offset;
    }
    //endregion

    //region `int size()`
    @Override public final int size()
    {
        return this.length;
    }
    //endregion

    //region `ImmutableList subList(int fromIndex, int toIndex)`
    @Override public final ImmutableList subList(int from, int to)
    {
        // from and to are relative to this slice.
        ContextProvider.checkPositionIndexes(from, to, this.length);
        final int offset = this.offset;
        // Delegates to the parent with shifted indexes, so slices never nest inside slices.
        return this.parentList.subList(from + offset, to + offset);
    }
    //endregion

    //region Object get(int index)
    @Override public final Object get(int index)
    {
        // index is checked against this slice's length, not the parent's.
        ContextProvider.checkElementIndex(index, this.length);
        int offset = index + this.offset;
        return this.parentList.get(offset);
    }
    //endregion
}
