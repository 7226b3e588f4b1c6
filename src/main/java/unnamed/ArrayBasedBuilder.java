/*
 * Collects elements into a growable Object array whose first size slots are filled, with
 * subclasses choosing how add checks each element. ensureCapacity grows the array through
 * expandCapacity, and it also copies the array when forceCopy is set, so a later add never writes
 * into an array that build has already handed out. addAll reserves room for collections and copies
 * an ImmutableCollection in a single copyIntoArray call; other iterables go through add one
 * element at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/// Base for builders that collect elements into a growable array.
public abstract class ArrayBasedBuilder
{
    /**
     * Starts with a four-slot array and nothing filled.
     */
    public ArrayBasedBuilder()
    {
        SharedUtils.checkNonnegative(4, "initialCapacity");
        contents = new Object[4];
        size = 0;
    }

    /// Returns a capacity of at least minCapacity, growing oldCapacity by about half.
    public static int expandCapacity(int oldCapacity, int minCapacity)
    {
        // A negative minCapacity comes from size plus the requested count overflowing int.
        if (minCapacity < 0)
        {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        } else if (minCapacity <= oldCapacity)
        {
            return oldCapacity;
        } else
        {
            // careful of overflow!
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity)
            {
                // If that is still short, this jumps to the next power of two at or above
                // minCapacity: for 20, highestOneBit(19) is 16, shifted to 32.
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // Growth can wrap past MAX_VALUE, so the result is capped there.
            if (newCapacity < 0)
            {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }

    public Object[] contents;
    public int size;
    /**
     * When true, the next ensureCapacity copies contents even without growing, then clears the
     * flag.
     */
    public boolean forceCopy;

    public abstract ArrayBasedBuilder add(Object obj);

    public final void addCopy(Object obj)
    {
        Objects.requireNonNull(obj);
        ensureCapacity(1);
        this.contents[this.size++] = obj;
    }

    //region addAll

    public final void addAll(Iterable elements)
    {
        if (elements instanceof Collection)
        {
            Collection collection = (Collection) elements;
            // Room is reserved first so copyIntoArray can write straight into contents from size,
            // and the end offset it returns becomes the new size.
            this.ensureCapacity(collection.size());
            if (collection instanceof ImmutableCollection)
            {
                ImmutableCollection immutableCollection = (ImmutableCollection) collection;
                this.size = immutableCollection.copyIntoArray(this.size, this.contents);
                return;
            }
        }

        for (Object element : elements)
        {
            this.add(element);
        }
    }

    //endregion

    /// Makes room for minCapacity more elements, copying the array if it is shared.
    public final void ensureCapacity(int minCapacity)
    {
        Object[] oldContents = this.contents;
        int newCapacity = expandCapacity(oldContents.length, this.size + minCapacity);
        if (newCapacity > oldContents.length || this.forceCopy)
        {
            this.contents = Arrays.copyOf(this.contents, newCapacity);
            this.forceCopy = false;
        }
    }
}
