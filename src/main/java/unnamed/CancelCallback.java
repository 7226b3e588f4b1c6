/*
 * Cancels at most once: compare-and-set from null to CANCELLED, then wakes waiters; later calls
 * return false.
 */
package unnamed;

public final class CancelCallback extends QueueSync
{
    public final boolean tryComplete(final Object o) {
        if (QueueSync.updater.compareAndSet(this, null, QueueSync.CANCELLED)) {
            QueueSync.releaseWaiters(this);
            return true;
        }
        return false;
    }
}
