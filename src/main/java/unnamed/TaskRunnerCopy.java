package unnamed;

/**
 * Kind 1 of RequestHolder, moved out unchanged: OkHttp's concurrent TaskRunner over the copied
 * TaskQueue (JobQueue); the app creates none.
 */
public final class TaskRunnerCopy {

    public final int kind;

    public final Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object extra;
    public Object extra2;

    public TaskRunnerCopy(final JobQueue jobQueue) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(jobQueue, "taskRunner");
        this.primary = jobQueue;
        this.extra2 = iu2dfd.à;
    }
}
