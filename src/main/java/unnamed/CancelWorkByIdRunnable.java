/*
 * Cancels one work spec, and every spec that depends on it, in a single Room transaction, then
 * passes the cancellation to the schedulers.
 */
package unnamed;

import java.util.UUID;
import androidx.room.RoomDatabase;

public final class CancelWorkByIdRunnable extends CancelWorkRunnable {
    public final WorkManagerHost impl;
    public final UUID id;

    public CancelWorkByIdRunnable(WorkManagerHost impl, UUID id) {
        this.impl = impl;
        this.id = id;
    }

    @Override
    public final void execute() {
        final WorkManagerHost workManagerImpl = this.impl;
        final RoomDatabase workDatabase = workManagerImpl.database;
        // The recursive cancellation commits or rolls back as one unit.
        workDatabase.beginTransaction();
        try {
            CancelWorkRunnable.cancelWorkRecursive(workManagerImpl, this.id.toString());
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Runs only after the transaction has ended; if the cancellation throws, the exception
        // propagates and this step is skipped.
        SchedulerHelper.scheduleCancelled(workManagerImpl.schedulers, workManagerImpl.database, workManagerImpl.listeners);
    }
}
