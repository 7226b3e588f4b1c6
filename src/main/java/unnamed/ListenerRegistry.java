/*
 * Holds the listener list, either supplied by the caller or freshly created. Being a
 * CopyOnWriteArrayList, it lets iteration proceed over a snapshot while other code adds or
 * removes.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public final CopyOnWriteArrayList listeners;

    public ListenerRegistry(CopyOnWriteArrayList copyOnWriteArrayList) {
        this.listeners = copyOnWriteArrayList;
    }

    public ListenerRegistry() {
        this.listeners = new CopyOnWriteArrayList();
    }
}
