package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Process-wide tracker of a numeric network state that fans out changes to weakly held listeners.
 * getInstance creates the single instance lazily, and the constructor queues initialisation work
 * with the context on its own executor. updateState is the entry point for new states.
 */
public final class NetworkStateTracker
{
    public static NetworkStateTracker instance;

    public boolean hasReported;
    public final Executor executor;
    public final Object lock;
    public final CopyOnWriteArrayList listeners;
    public int lastState;

    public NetworkStateTracker(final Context context) {
        this.executor = ArtworkUtils.newExecutor();
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
        this.lastState = 0;
        this.executor.execute((Runnable)new TrackerInitRunnable(this, 24, context));
    }

    public final void updateState(int newState) {
        // CopyOnWriteArrayList iterators walk a snapshot, so removing holders with cleared
        // listeners while iterating throws no exception.
        final Iterator<ListenerHolder3> iterator = (Iterator<ListenerHolder3>) this.listeners.iterator();

        while (iterator.hasNext()) {
            final ListenerHolder3 listenerHolder3 = iterator.next();

            if (listenerHolder3.targetRef.get() == null) {
                this.listeners.remove((ListenerHolder3)listenerHolder3);
            }
        }

        Iterator<ListenerHolder3> iterator2;

        synchronized (lock) {
            // Equal repeated states are dropped, but the first call always reports, even for 0,
            // because hasReported starts false.
            if (this.hasReported && this.lastState == newState) {
                return;
            }

            this.lastState = newState;
            this.hasReported = true;

            // The holder snapshot is taken under the lock; dispatch happens after the lock is
            // released, on each holder's own executor.
            iterator2 = this.listeners.iterator();
        }

        while (iterator2.hasNext()) {
            final ListenerHolder3 listenerHolder3 = iterator2.next();
            listenerHolder3.executor.execute(new LibraryRunnable(12, listenerHolder3));
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls create only one tracker, and any later
     * context argument is ignored.
     */
    public static synchronized NetworkStateTracker getInstance(Context context) {
        if (NetworkStateTracker.instance == null) {
            NetworkStateTracker.instance = new NetworkStateTracker(context);
        }

        return NetworkStateTracker.instance;
    }
}
