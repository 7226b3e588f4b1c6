/*
 * Runnable base that runs the subclass's execute step. Any thrown Exception goes to an optional
 * completion source instead of escaping run.
 */
package unnamed;

public abstract class ExceptionReportingTask implements Runnable {
    public final TaskCompletionSource2 errorCallback;

    public abstract void execute();

    public ExceptionReportingTask() {
        this.errorCallback = null;
    }

    public ExceptionReportingTask(TaskCompletionSource2 taskCompletionSource2) {
        this.errorCallback = taskCompletionSource2;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // With the no-argument constructor, the exception is dropped and run returns normally.
            if (this.errorCallback != null) {
                this.errorCallback.setException(e);
            }
        }
    }
}
