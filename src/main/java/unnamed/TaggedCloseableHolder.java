package unnamed;

import java.util.Collection;
import java.util.Iterator;

/** Holds a CloseableStore of keyed closeable objects. */
public abstract class TaggedCloseableHolder {
    public final CloseableStore closeableStore = new CloseableStore();

    /** Adds an autoclosable object to the closeable store, closing any object it replaces. */
    public final void putCloseable(String key, AutoCloseable closeable) {
        if (closeableStore != null) {
            if (closeableStore.closed) {
                CloseableStore.closeQuietly(closeable);
            } else {
                AutoCloseable autoCloseable;
                synchronized (closeableStore.lock) {
                    autoCloseable = (AutoCloseable) closeableStore.map.put(key, closeable);
                }
                CloseableStore.closeQuietly(autoCloseable);
            }
        }
    }

    /** Closes all closeables stored in the closeable store. */
    public final void closeAll() {
        if (closeableStore != null && !closeableStore.closed) {
            closeableStore.closed = true;
            synchronized (closeableStore.lock) {
                Iterator it = ((Collection) closeableStore.map.values()).iterator();
                while (it.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) it.next());
                }
                Iterator it2 = closeableStore.closeables.iterator();
                while (it2.hasNext()) {
                    CloseableStore.closeQuietly((AutoCloseable) it2.next());
                }
                closeableStore.closeables.clear();
            }
        }
        onCleared();
    }

    /** Retrieves an autoclosable object from the closeable store, or null if none is stored under the key. */
    public final AutoCloseable getCloseable(String key) {
        if (closeableStore != null) {
            AutoCloseable autoCloseable;
            synchronized (closeableStore.lock) {
                autoCloseable = (AutoCloseable) closeableStore.map.get(key);
            }
            return autoCloseable;
        }
        return null;
    }

    /** Called at the end of closeAll. */
    public void onCleared() {
    }
}
