/*
 * Forwards table invalidations to a delegate that is held only weakly, so this observer does not
 * keep it alive. When the delegate has been collected, the next notification removes this observer
 * from the invalidator's map under its lock instead. If the removed table ids are still reported
 * by the invalidation tracker, it posts a RefreshTask.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class TableObserver extends InvalidationObserver {
    public final WeakReference delegateRef;
    public final QueryInvalidator tracker;

    public TableObserver(QueryInvalidator queryInvalidator, ObserverDelegate observerDelegate) {
        super(observerDelegate.tables);
        NullChecks.checkNotNullParameter(observerDelegate, "delegate");
        this.tracker = queryInvalidator;
        this.delegateRef = new WeakReference(observerDelegate);
    }

    @Override
    public final void onInvalidated(Set tables) {
        NullChecks.checkNotNullParameter(tables, "tables");
        final InvalidationObserver invalidationObserver = (InvalidationObserver) this.delegateRef.get();
        if (invalidationObserver == null) {
            // The delegate was collected: unregister this observer
            QueryInvalidator queryInvalidator = this.tracker;
            NullChecks.checkNotNullParameter(this, "observer");
            final ReentrantLock reentrantLock = queryInvalidator.lock;
            reentrantLock.lock();
            TableIdSet tableIdSet;
            try {
                // Removal happens under the lock; the refresh is posted after the lock is
                // released.
                tableIdSet = (TableIdSet) queryInvalidator.observers.remove(this);
            } finally {
                reentrantLock.unlock();
            }
            if (tableIdSet != null) {
                InvalidationEngine invalidationEngine = queryInvalidator.tracker;
                int[] tableIds = tableIdSet.toArray();
                NullChecks.checkNotNullParameter(tableIds, "tableIds");
                if (invalidationEngine.invalidationTracker.containsAny(tableIds)) {
                    BindingAdapters.post(new RefreshTask(queryInvalidator, null, 1));
                }
            }
            return;
        }
        invalidationObserver.onInvalidated(tables);
    }
}
