package unnamed;

import java.util.Iterator;

/**
 * Iterator over a collection that cannot change: remove always throws.
 */
public abstract class UnmodifiableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
