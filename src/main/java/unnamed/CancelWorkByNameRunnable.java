/*
 * Cancels every work spec stored under a name, along with their dependents, in one transaction,
 * then notifies the schedulers only when reschedule is set.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;

public final class CancelWorkByNameRunnable extends CancelWorkRunnable {
    public final boolean reschedule;
    public final WorkManagerHost impl;
    public final String name;

    public CancelWorkByNameRunnable(WorkManagerHost impl, String name, boolean reschedule) {
        this.impl = impl;
        this.name = name;
        this.reschedule = reschedule;
    }

    @Override
    public final void execute() {
        final WorkManagerHost workManagerImpl = this.impl;
        final WorkDatabase workDatabase = workManagerImpl.database;
        workDatabase.beginTransaction();
        try {
            // Each id returned for the name is cancelled with its dependents; an empty list
            // commits an empty transaction.
            final Iterator<String> iterator = workDatabase.workSpecDao().getIdsForName(this.name).iterator();
            while (iterator.hasNext()) {
                CancelWorkRunnable.cancelWorkRecursive(workManagerImpl, iterator.next());
            }
            // Marked successful only after all ids are processed; if any throws, endTransaction
            // rolls back the whole batch.
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // When reschedule is false, the schedulers are not called here.
        if (reschedule) {
            SchedulerHelper.scheduleCancelled(workManagerImpl.schedulers, workManagerImpl.database, workManagerImpl.listeners);
        }
    }
}
