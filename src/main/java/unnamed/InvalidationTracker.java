/*
 * Keeps a reference count for each table, indexed by table id, under lock. It sets dirty when a
 * count goes from zero to one or from one to zero. addTables and removeTables each return whether
 * this call made such a change, or whether dirty or syncRequested is already set, so the caller
 * knows a resync is due. Ids must lie in 0 to tableCount minus 1, or the array access throws.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class InvalidationTracker {
    public final ReentrantLock lock;
    public final long[] tableCounts;
    public final boolean[] pendingTables;
    public final ReentrantLock stateLock;
    public volatile boolean dirty;
    public volatile boolean syncRequested;

    public InvalidationTracker(int tableCount) {
        this.lock = new ReentrantLock();
        this.tableCounts = new long[tableCount];
        this.pendingTables = new boolean[tableCount];
        this.stateLock = new ReentrantLock();
    }

    public final boolean addTables(int[] tableIds) {
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            boolean wasDirty = false;

            for (int tableId : tableIds) {
                long[] counts = this.tableCounts;
                long current = counts[tableId];
                counts[tableId] = current + 1;
                // Only the step from zero flips dirty: adding table 3 twice leaves counts[3] at 2,
                // but only the first add reports a change.
                if (current == 0L) {
                    wasDirty = true;
                    this.dirty = true;
                }
            }

            // Also true when an earlier call left dirty set or a sync was requested, even if this
            // call crossed no zero boundary.
            return wasDirty || this.dirty || this.syncRequested;
        } finally {
            lock.unlock();
        }
    }

    public final boolean removeTables(int[] tableIds) {
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");
        ReentrantLock r = lock;
        r.lock();

        try {
            boolean wasDirty = false;

            for (int tableId : tableIds) {
                long[] counts = tableCounts;
                long current = counts[tableId];
                counts[tableId] = current - 1;
                // The mirror rule: dirty is set only when a count drops from 1 to 0; a count of 2
                // dropping to 1 changes nothing.
                if (current == 1L) {
                    wasDirty = true;
                    dirty = true;
                }
            }

            return wasDirty || dirty || syncRequested;
        } finally {
            r.unlock();
        }
    }
}
