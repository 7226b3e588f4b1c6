/*
 * Pairs a state listener with the executor its callbacks run on, holding the listener only weakly
 * so the tracker can prune it once collected.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class ListenerHolder3
{
    public final NetworkStateTracker tracker;
    public final WeakReference targetRef;
    public final Executor executor;

    public ListenerHolder3(final NetworkStateTracker tracker, final StateListener listener, final Executor executor) {
        this.tracker = tracker;
        this.targetRef = new WeakReference<>(listener);
        this.executor = executor;
    }
}
