package unnamed;


/**
 * Kind 16 of MixedTypeHolder, moved out unchanged: WorkManager's WorkLauncherImpl (starts a work spec
 * through the processor on the task executor). It needs WorkManager's internals, so it stays pending;
 * no app code creates it: the served WorkManager launches its own work.
 */
public final class WorkLauncher {
    public final Object extra;
    public final Object target;
    public final int kind;

    public WorkLauncher(WorkProcessor workProcessor, TaskExecutor taskExecutor) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(workProcessor, "processor");
        Intrinsics.checkNotNullParameter(taskExecutor, "workTaskExecutor");
        this.target = workProcessor;
        this.extra = taskExecutor;
    }

    /**
     * Kind 16: a null workSpecId throws before anything is scheduled. The work starts on the
     * executor in extra, not on the calling thread.
     */
    public void enqueueWork(WorkSpecId workSpecId, int i) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        ((TaskExecutor) extra).execute(new StartWorkRunnable((WorkProcessor) target, workSpecId, false, i));
    }
}
