/*
 * Fans a connectivity change out to listeners: onResult must run on the main thread, snapshots the
 * tracker's requests set, then passes the same flag to each callback in the copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConnectivityNotifier implements BooleanCallback {
    public final RequestTracker tracker;

    public ConnectivityNotifier(RequestTracker tracker2) {
        this.tracker = tracker2;
    }

    @Override
    public final void onResult(boolean bl) {
        HashUtil.assertMainThread();
        ArrayList<BooleanCallback> listeners;
        // Copy under the tracker's lock so the callbacks run without holding it
        synchronized (this.tracker) {
            // The cast expects requests to be a HashSet, which the Context constructor of
            // RequestTracker sets.
            listeners = new ArrayList<BooleanCallback>((HashSet) this.tracker.requests);
        }
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((BooleanCallback) iterator.next()).onResult(bl);
        }
    }
}
