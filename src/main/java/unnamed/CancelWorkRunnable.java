/*
 * Base for cancellation tasks: run calls the subclass's execute and records the outcome in a
 * holder. The shared helper walks a spec's dependency graph breadth-first, runs an update for each
 * unfinished spec, then hands the root id to the processor and listeners.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.work.impl.WorkDatabase;

import java.util.LinkedList;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.model.DependencyDao;

public abstract class CancelWorkRunnable implements Runnable {
    /**
     * Receives the outcome of run: a success marker, or a FailureState wrapping what execute
     * threw.
     */
    public final MixedTypeHolder future;

    public CancelWorkRunnable() {
        this.future = new MixedTypeHolder(1);
    }

    /**
     * Walks breadth-first from workSpecId; for example, A with dependents B and C, and B with
     * dependent D, is visited in the order A, B, C, D.
     */
    public static void cancelWorkRecursive(final WorkManagerHost impl, final String workSpecId) {
        WorkDatabase workDatabase = impl.database;
        WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        DependencyDao dependencyDao = workDatabase.dependencyDao();
        LinkedList<String> linkedList = new LinkedList<String>();
        linkedList.add(workSpecId);
        while (!linkedList.isEmpty()) {
            String next = linkedList.remove();
            WorkState state = workSpecDao.getState(next);
            // Specs already SUCCEEDED or FAILED are not updated, but their dependents are still
            // queued below.
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                RoomDatabase roomDatabase = workSpecDao.roomDatabase;
                roomDatabase.assertNotMainThread();
                WorkRequestBuilder workRequestBuilder = workSpecDao.requestBuilder;
                SupportSQLiteStatement acquire = workRequestBuilder.createStatement();
                // Binds the id to the statement's first parameter, or binds SQL NULL for a null
                // id.
                if (next == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, next);
                }
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    // Releasing the statement in finally returns it even when the update throws.
                    workRequestBuilder.releaseStatement(acquire);
                }
            }
            // Dependents are queued for every visited id; there is no visited set, so an id
            // reachable by two paths is processed twice.
            linkedList.addAll(dependencyDao.getDependentIds(next));
        }
        WorkProcessor processor = impl.processor;
        WorkerWrapper workerWrapper;
        // Only the root id is added to the processor's enqueued set and passed to startWork;
        // dependents are changed only in the database.
        synchronized (processor.lock) {
            WorkLogger.get().getClass();
            processor.enqueued.add(workSpecId);
            workerWrapper = processor.getWorkerWrapper(workSpecId);
        }
        WorkProcessor.startWork(workerWrapper, 1);
        for (WorkListener e : (List<WorkListener>) impl.listeners) {
            // Each listener gets the root id only, not the ids of dependents.
            e.onExecuted(workSpecId);
        }
    }

    public static CancelWorkByNameRunnable forName(final WorkManagerHost impl, final String name, final boolean reschedule) {
        return new CancelWorkByNameRunnable(impl, name, reschedule);
    }

    public abstract void execute();

    /**
     * Any Throwable from execute, errors included, is caught and stored in future instead of
     * escaping the thread.
     */
    @Override
    public final void run() {
        MixedTypeHolder mixedTypeHolder = this.future;
        try {
            this.execute();
            mixedTypeHolder.setResult(MixedTypeHolder.NO_OP_LISTENER);
        } catch (Throwable t) {
            mixedTypeHolder.setResult(new FailureState(t));
        }
    }
}
