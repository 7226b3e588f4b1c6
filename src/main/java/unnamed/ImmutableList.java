/*
 * Read-only random-access list base built on size and get. Factories wrap arrays and return the
 * shared ArrayImmutableList.EMPTY for length zero. copyOf reuses an immutable source unless it is
 * a partial view. subList returns this, EMPTY or an ImmutableListSlice over this list. Equality,
 * hashing, searching and iteration all read elements through get by index, and indexOf and
 * lastIndexOf report null as absent.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess
{
    /// Shared iterator handed out for empty lists.
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ArrayImmutableList.EMPTY, 0);

    /**
     * A zero length yields the shared EMPTY whatever o holds; any other length wraps o with that
     * length.
     */
    public static ArrayImmutableList asImmutableList(int length, Object[] o)
    {
        if (length == 0)
        {
            return ArrayImmutableList.EMPTY;
        }

        return new ArrayImmutableList(length, o);
    }

    public static ImmutableList copyOf(Collection collection)
    {
        if (collection instanceof ImmutableCollection)
        {
            ImmutableList list = ((ImmutableCollection) collection).asList();
            // A partial view such as a slice is copied through toArray into an array of exactly
            // its elements, so the returned list is not a view.
            if (list.isPartialView())
            {
                Object[] array = list.toArray(ImmutableCollection.EMPTY_ARRAY);
                list = ImmutableList.asImmutableList(array.length, array);
            }
            return list;
        } else
        {
            // Any other collection is snapshotted with toArray and checked for null elements
            // before wrapping.
            Object[] array = collection.toArray();
            ArrayChecks.checkElementsNotNull(array.length, array);
            return ImmutableList.asImmutableList(array.length, array);
        }
    }

    public static ArrayImmutableList of(final Long first, final Long second, final Long third, final Long fourth, final Long fifth)
    {
        final Object[] o = {first, second, third, fourth, fifth};
        ArrayChecks.checkElementsNotNull(5, o);
        return asImmutableList(5, o);
    }

    public static ArrayImmutableList of(final Object element)
    {
        final Object[] o = {element};
        ArrayChecks.checkElementsNotNull(1, o);
        return asImmutableList(1, o);
    }

    @Override public final void add(int index, Object o)
    {
        throw new UnsupportedOperationException();
    }

    @Override public final ImmutableList asList()
    {
        return this;
    }

    /**
     * Copies through get and returns offset plus size: offset 3 with four elements returns 7,
     * where the next write goes.
     */
    @Override public int copyIntoArray(final int offset, final Object[] dst)
    {
        final int size = this.size();

        for (int i = 0; i < size; ++i)
        {
            dst[offset + i] = this.get(i);
        }

        return offset + size;
    }

    @Override public final boolean contains(Object object)
    {
        return this.indexOf(object) >= 0;
    }

    /**
     * Follows the List contract: any List of the same size with pairwise equal elements in order
     * is equal.
     */
    @Override public final boolean equals(Object other)
    {
        if (other != this)
        {
            if (other instanceof List)
            {
                List list = (List) other;
                int size = this.size();
                if (size == list.size())
                {
                    // RandomAccess lists are compared by index; others are walked with two
                    // iterators, and the other must also be exhausted at the end.
                    if (list instanceof RandomAccess)
                    {
                        for (int index = 0; index < size; ++index)
                        {
                            if (!AlbumResolver.equal(this.get(index), list.get(index)))
                            {
                                return false;
                            }
                        }
                    } else
                    {


                        Iterator iterator1 = this.iterator();
                        Iterator iterator2 = list.iterator();

                        while (iterator1.hasNext())
                        {
                            if (iterator2.hasNext() && AlbumResolver.equal(iterator1.next(), iterator2.next()))
                            {
                                continue;
                            }

                            return false;
                        }

                        return !iterator2.hasNext();
                    }

                    return true;
                } else return false;
            } else return false;
        } else return true;
    }

    @Override public final int hashCode()
    {
        // Applies the List hash formula: start at 1, then multiply by 31 and add each element's
        // hash. For [a, b] that is (31 + a.hashCode()) * 31 + b.hashCode(). hashCode is called on
        // each element directly, so this relies on the list holding no nulls.
        int hash = 1;

        for (int i = 0, length = this.size(); i < length; ++i)
        {
            hash = hash * 31 + this.get(i).hashCode();
        }

        return hash;
    }

    @Override public final int indexOf(Object obj)
    {
        // Null is never reported present, so contains(null) returns false.
        if (obj == null)
        {
            return -1;
        } else
        {
            for (int i = 0, size = this.size(); i < size; ++i)
            {
                if (obj.equals(this.get(i)))
                {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override public Iterator iterator() {return this.listIterator(0);}

    @Override public final int lastIndexOf(Object object)
    {
        if (object == null)
        {
            return -1;
        } else
        {
            // Scanning from the end finds the last match first.
            for (int i = this.size() - 1; i >= 0; --i)
            {
                if (object.equals(this.get(i)))
                {
                    return i;
                }
            }
            return -1;
        }
    }

    @Override public ListIterator listIterator()
    {
        return this.listIterator(0);
    }

    @Override public final ImmutableListIterator listIterator(int index)
    {
        ContextProvider.checkPositionIndex(index, this.size());
        // For an empty list the shared EMPTY_ITERATOR is returned after the position check against
        // size.
        return (ImmutableListIterator) (this.isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, index));
    }

    @Override public final Object remove(int index)
    {
        throw new UnsupportedOperationException();
    }

    @Override public final Object set(int index, Object o)
    {
        throw new UnsupportedOperationException();
    }

    @Override public final boolean addAll(int index, Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override public ImmutableList subList(int from, int to)
    {
        ContextProvider.checkPositionIndexes(from, to, this.size());
        int length = to - from;

        final int size = this.size();
        // A full range returns this, an empty range returns EMPTY, and anything else is a slice:
        // subList(2, 5) on ten elements gives offset 2 and length 3.
        if (length == size)
        {
            return this;
        } else
        {
            switch (length)
            {
                case 0:
                    return ArrayImmutableList.EMPTY;
                default:
                    return new ImmutableListSlice(this, from, length);
            }
        }
    }
}
