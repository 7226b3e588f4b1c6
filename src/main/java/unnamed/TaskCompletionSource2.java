package unnamed;

/**
 * The producer side of a task, like Play services' TaskCompletionSource: it completes its task
 * once, with a result or an exception. The set methods throw when the task is already complete;
 * the trySet methods then return false.
 */
public final class TaskCompletionSource2 {
    public final TaskCompletionSource task = new TaskCompletionSource();

    public final TaskCompletionSource getTask() {
        return this.task;
    }

    public final void setResult(Object result) {
        this.task.setResult(result);
    }

    public final void setException(Exception exception) {
        this.task.setException(exception);
    }

    public final boolean trySetResult(Object result) {
        synchronized (this.task.lock) {
            if (this.task.completed) {
                return false;
            }
            this.task.completed = true;
            this.task.result = result;
        }
        this.task.pendingRequests.drainPendingRequests(this.task);
        return true;
    }

    public final boolean trySetException(Exception exception) {
        synchronized (this.task.lock) {
            if (this.task.completed) {
                return false;
            }
            this.task.completed = true;
            this.task.exception = exception;
        }
        this.task.pendingRequests.drainPendingRequests(this.task);
        return true;
    }
}
