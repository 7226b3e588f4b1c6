/*
 * Wraps a UniqueItemSet as a Closeable whose close requires the main thread through
 * NetworkOptions.ensureMainThread, then returns at once when the set has no elements.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;

public final class CloseableGroup implements Closeable {
    public final UniqueItemSet closeables;

    @Override
    public final void close() {
        // The main-thread check runs before any item is touched.
        NetworkOptions.ensureMainThread();

        Iterator iterator = this.closeables.elements.iterator();
        if (!iterator.hasNext()) {
            return;
        }

        Object closeable = iterator.next();
        ObfuscationHelpers.castCheck(closeable);
        throw null;
    }

    public CloseableGroup(UniqueItemSet uniqueItemSet) {
        this.closeables = uniqueItemSet;
    }
}
