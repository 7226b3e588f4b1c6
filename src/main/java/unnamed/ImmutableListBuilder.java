/*
 * Collects non-null elements in the inherited array and wraps the first size slots as an
 * ArrayImmutableList on build.
 */
package unnamed;

/// Builds instances of `unnamed.ImmutableList`.
public final class ImmutableListBuilder extends ArrayBasedBuilder
{
    @Override public final ArrayBasedBuilder add(Object obj)
    {
        this.addCopy(obj);
        return this;
    }

    public final void addAll(Object... elements)
    {
        int length = elements.length;
        ArrayChecks.checkElementsNotNull(length, elements);
        ensureCapacity(length);
        System.arraycopy(elements, 0, contents, size, length);
        size += length;
    }

    public final ArrayImmutableList build()
    {
        // Marks the array as shared, so a later add copies it rather than changing the list just
        // built.
        this.forceCopy = true;
        return ImmutableList.asImmutableList(this.size, this.contents);
    }
}
