package unnamed;

/**
 * Kind 4 of TagEditorTask, moved out unchanged: WorkManager's SerialExecutor step (runs one queued
 * task, then schedules the next), which the copied SerialExecutor creates. The other library kinds
 * that were merged in are in CopiedLibraryTask.
 */
public final class TagEditorLibraryTask implements Runnable {
    public final int caseIndex;
    public final Object target;
    public final Object extra;

    public TagEditorLibraryTask(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 4:
                Runnable runnable = (Runnable) this.target;
                SerialExecutor orderedExecutor = (SerialExecutor) this.extra;
                // The finally block schedules the next task even if this one throws, so one
                // failure cannot stall the queue.
                try {
                    runnable.run();
                    break;
                } finally {
                    orderedExecutor.scheduleNext();
                }
        }
    }
}
