package unnamed;

/**
 * Manages the completion of a task, holding either its result or the
 * exception it failed with. It provides methods to attach listeners and
 * to set the result or exception of the task. The class ensures thread
 * safety by using internal synchronization.
 */
public final class TaskCompletionSource {

    // Objects used for synchronization
    public final Object lock = new Object();

    // Holds pending listeners
    public final RequestTracker pendingRequests = new RequestTracker(3);

    // Flag indicating if the task has completed
    public boolean completed;

    // Result of the task (if any)
    public Object result;

    // Exception encountered during the task (if any)
    public Exception exception;

    /**
     * Adds an OnSuccessListener to be notified when the task has succeeded.
     *
     * @param successListener the listener to be called upon successful completion
     * @return this task completion source instance for chaining
     */
    public final TaskCompletionSource addOnSuccessListener(ResourceListener successListener) {
        ListenerExecutor executor = ListenerExecutors.DEFAULT;
        ListenerDispatcher listenerDispatcher = new ListenerDispatcher(executor, successListener);
        pendingRequests.addPendingRequest(listenerDispatcher);
        notifyCompletionListeners();
        return this;
    }

    /**
     * Adds an OnFailureListener to be notified when the task has failed.
     *
     * @param failureListener the listener to be called upon failure
     * @return this task completion source instance for chaining
     */
    public final TaskCompletionSource addOnFailureListener(FailureListener failureListener) {
        ListenerExecutor executor = ListenerExecutors.DEFAULT;
        ListenerDispatcher listenerDispatcher = new ListenerDispatcher(executor, failureListener);
        pendingRequests.addPendingRequest(listenerDispatcher);
        notifyCompletionListeners();
        return this;
    }

    /**
     * Adds an OnCanceledListener to be notified when the task has been canceled.
     *
     * @param cancelListener the listener to be called upon cancellation
     * @return this task completion source instance for chaining
     */
    public final TaskCompletionSource addOnCanceledListener(CanceledListener cancelListener) {
        ListenerExecutor executor = ListenerExecutors.DEFAULT;
        ListenerDispatcher listenerDispatcher = new ListenerDispatcher(executor, cancelListener);
        pendingRequests.addPendingRequest(listenerDispatcher);
        notifyCompletionListeners();
        return this;
    }

    /**
     * Retrieves the exception that caused the task to fail, if any.
     *
     * @return the exception or null if there is no failure
     */
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * Returns the result of the task when it has completed successfully.
     *
     * @return the result of the task
     * @throws CoroutineStateException if the task has failed with an exception
     */
    public final Object getResult() {
        synchronized (lock) {
            boolean bl = completed;
            Preconditions.checkState("Task is not yet complete", bl);
            Exception exception = this.exception;
            if (exception != null) {
                throw new CoroutineStateException(exception);
            }
            return result;
        }
    }

    /**
     * Checks if the task has completed successfully.
     *
     * @return true if the task has completed successfully, false otherwise
     */
    public final boolean isSuccessful() {
        synchronized (lock) {
            return completed && exception == null;
        }
    }

    /**
     * Sets the result of the task. If the task is already completed, an exception is thrown.
     *
     * @param result the result of the task
     */
    public final void setResult(Object result) {
        synchronized (lock) {
            boolean b = completed;
            if (b) {
                throw TaskCompletionException.fromCompletedTask(this);
            }
            completed = true;
            this.result = result;
        }
        pendingRequests.drainPendingRequests(this);
    }

    /**
     * Sets the exception that caused the task to fail. If the task is already completed, an exception is thrown.
     *
     * @param exception the exception that occurred
     */
    public final void setException(Exception exception) {
        synchronized (lock) {
            boolean b = completed;
            if (b) {
                throw TaskCompletionException.fromCompletedTask(this);
            }
            completed = true;
            this.exception = exception;
        }
        pendingRequests.drainPendingRequests(this);
    }

    /**
     * Notifies registered listeners if the task has completed.
     */
    public final void notifyCompletionListeners() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        pendingRequests.drainPendingRequests(this);
    }
}
