/*
 * Supplies lock-based versions of the field updates a waiter queue needs. A node's next and thread
 * links get plain writes. The waiter, state and head of a sync object get compare-and-set, done
 * while holding that object's monitor.
 */
package unnamed;

public final class ThreadStateUpdater extends SharedUtils {
    @Override
    public final void setNext(QueueNode node, final QueueNode next) {
        node.next = next;
    }

    @Override
    public final void setThread(final QueueNode node, final Thread thread) {
        node.thread = thread;
    }

    @Override
    public final boolean compareAndSetWaiter(final QueueSync sync, final QueueWaiter expected, final QueueWaiter update) {
        synchronized (sync) {
            // The comparison is by reference, so an equal but distinct object fails. A false
            // result leaves the field unchanged.
            if (sync.waiter != expected) {
                return false;
            }
            sync.waiter = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetState(final QueueSync sync, final Object expected, final Object update) {
        synchronized (sync) {
            if (sync.state != expected) {
                return false;
            }
            sync.state = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetHead(final QueueSync sync, final QueueNode expected, final QueueNode update) {
        synchronized (sync) {
            if (sync.head != expected) {
                return false;
            }
            sync.head = update;
            return true;
        }
    }
}
