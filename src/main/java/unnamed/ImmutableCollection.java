/*
 * Read-only collection base where every mutator throws UnsupportedOperationException. toArray
 * fills its result through the subclass's copyIntoArray. When internalArray returns an array,
 * toArray copies the range between internalArrayStart and internalArrayEnd directly; the default
 * internalArray returns null, which skips that path.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

/// Base class of `unnamed.ImmutableList`; all mutating operations throw.
public abstract class ImmutableCollection extends AbstractCollection implements Serializable
{
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ImmutableList asList();

    public abstract boolean isPartialView();

    public Object[] internalArray()
    {
        return null;
    }

    /**
     * These throw by default and are reached only after internalArray returns non-null, so a
     * subclass exposing an array must override both.
     */
    public int internalArrayStart()
    {
        throw new UnsupportedOperationException();

    }

    public int internalArrayEnd()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes every element into dst from offset and returns the index just past the last one
     * written.
     */
    public abstract int copyIntoArray(int offset, Object[] dst);

    @Override public abstract boolean contains(Object object);

    @Override public final boolean add(Object object)
    {
        throw new UnsupportedOperationException();
    }

    @Override public final boolean remove(Object object)
    {
        throw new UnsupportedOperationException();
    }

    @Override public final boolean addAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override public final boolean removeAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override public final boolean retainAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override public final void clear()
    {
        throw new UnsupportedOperationException();
    }

    @Override public final Object[] toArray()
    {
        return this.toArray(EMPTY_ARRAY);
    }

    //region `T[] toArray(T[])`
    @Override public final Object[] toArray(Object[] array)
    {
        Objects.requireNonNull(array);
        int size = this.size();
        // A too-short argument is replaced by a new array of the same component type with exactly
        // size slots.
        if (array.length < size)
        {
            Object[] internal = this.internalArray();
            if (internal != null)
            {
                // The backed range is copied in one step, typed as the argument's class: start 2
                // and end 5 give a three-element array.
                return Arrays.copyOfRange(internal, this.internalArrayStart(), this.internalArrayEnd(), array.getClass());
            }

            // Truncating first means the next copyOf carries over none of the caller's elements,
            // only nulls.
            if (array.length != 0)
            {
                array = Arrays.copyOf(array, 0);
            }

            array = Arrays.copyOf(array, size);

        } else if (array.length > size)
        {
            // A longer argument gets null in the slot right after the last element.
            array[size] = null;
        }

        this.copyIntoArray(0, array);
        return array;
    }
    //endregion

    //region `Spliterator<E> spliterator()`
    @Override public final Spliterator spliterator()
    {
        // The spliterator is built over this collection's iterator and size, with a fixed set of
        // characteristic flags.
        return Spliterators.spliterator(this, 1296);
    }
    //endregion
}
