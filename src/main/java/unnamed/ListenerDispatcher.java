/*
 * Pairs one listener with the executor that runs it and decides, for a given task, whether to
 * notify it. The constructor that was used sets kind, which picks the rule. Kind 0 notifies for
 * every task, kind 1 only when the task is not complete and kind 2 only when it is canceled.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerDispatcher {
    /**
     * Holds 0, 1 or 2 as set by the constructors; any other value would take the canceled branch
     * in dispatch.
     */
    public final int kind;
    /**
     * Per-dispatcher monitor; dispatch only enters and leaves it, so scheduling waits for any
     * other thread currently holding it.
     */
    public final Object lock;
    public final Executor executor;
    public final Object listener;

    public ListenerDispatcher(Executor executor, ResourceListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
    public ListenerDispatcher(Executor executor, FailureListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }
    public ListenerDispatcher(Executor executor, CanceledListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Only the decision runs on the caller's thread. The listener is reached later on executor,
     * through a runnable that receives this dispatcher and the task.
     */
    public final void dispatch(TaskHandle task) {
        switch (this.kind) {
            case 0:
                // Empty block: only waits for the lock before dispatching.
                synchronized (this.lock) {
                }
                this.executor.execute(new ResultNotifier(this, 12, task));
                return;
            case 1:
                if (!task.isComplete()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new CallbackRunnable(this, task, 22, false));
                    return;
                }
                return;
            default:
                if (task.isCanceled()) {
                    synchronized (this.lock) {
                    }
                    this.executor.execute(new ResultNotifier(this, 13, task));
                    return;
                }
                return;
        }
    }
}
