/*
 * Adapts a Kotlin Sequence to java.util.Iterator by taking the sequence's iterator once at
 * construction and forwarding hasNext and next to it.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** Steps through the elements of a sequence. */
public final class ObjectIterator implements Iterator {
    private final Iterator source;

    public ObjectIterator(Sequence sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
