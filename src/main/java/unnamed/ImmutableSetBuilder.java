/*
 * Collects non-null elements and chooses the set type by count: zero gives the shared
 * ArrayImmutableSet.EMPTY, one gives a SingleElementImmutableSet, and more go to
 * Charsets2.RegularImmutableSet.
 */
package unnamed;

import java.util.Objects;

/// Builder that collects non-null elements into an immutable set.
public final class ImmutableSetBuilder extends ArrayBasedBuilder
{
    @Override public final ArrayBasedBuilder add(Object obj)
    {
        this.addNonNull(obj);
        return this;
    }

    public final void addNonNull(Object obj)
    {
        Objects.requireNonNull(obj);
        this.addCopy(obj);
    }

    public final Charsets2 build()
    {
        int count = this.size;
        if (count != 0)
        {
            if (count != 1)
            {
                // Afterwards size follows the set's count, and forceCopy makes any later add write
                // into a copy rather than the array passed to the set.
                Charsets2 set = Charsets2.RegularImmutableSet(count, this.contents);
                this.size = set.size();
                this.forceCopy = true;
                return set;
            }
            Object element = this.contents[0];
            Objects.requireNonNull(element);
            return new SingleElementImmutableSet(element);
        }
        return ArrayImmutableSet.EMPTY;
    }
}
