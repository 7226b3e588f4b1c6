/*
 * Presents the first size slots of an array as an ImmutableList. get checks the index and reads
 * the slot. The internal-array hooks report the span from 0 to size, so other ImmutableCollection
 * code can copy that span directly.
 */
package unnamed;

/// `unnamed.ImmutableList` backed by the first `size` slots of an array it does not copy.
public final class ArrayImmutableList extends ImmutableList
{
    /// Shared empty list.
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(0, ImmutableCollection.EMPTY_ARRAY);

    public final transient Object[] array;
    public final transient int size;

    public ArrayImmutableList(int size, Object[] array)
    {
        this.array = array;
        this.size = size;
    }

    @Override public final Object[] internalArray() {return this.array;}

    @Override public final int internalArrayStart() {return 0;}

    @Override public final int internalArrayEnd() {return this.size;}

    @Override public final boolean isPartialView() {return false;}

    /**
     * Copies the size slots into dst starting at offset and returns the next free index. With size
     * 3 and offset 2, it fills dst[2] to dst[4] and returns 5.
     */
    @Override public final int copyIntoArray(final int offset, final Object[] dst)
    {
        System.arraycopy(this.array, 0, dst, offset, this.size);
        return offset + this.size;
    }

    @Override public final int size() {return this.size;}

    @Override public final Object get(int index)
    {
        ContextProvider.checkElementIndex(index, this.size);
        return this.array[index];
    }
}
