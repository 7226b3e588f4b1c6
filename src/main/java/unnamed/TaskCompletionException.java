/*
 * Builds an IllegalStateException describing how a completed task finished. An incomplete task
 * yields a plain IllegalStateException instead.
 */
package unnamed;

public final class TaskCompletionException extends IllegalStateException {
	public TaskCompletionException() {
		super("Channel was closed");
	}

	public static IllegalStateException fromCompletedTask(TaskCompletionSource task) {
		boolean completed;
		// The completed flag is read under the task's lock; the later result reads are not.
		synchronized (task.lock) {
			completed = task.completed;
		}
		if (!completed) {
			return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
		}
		// A task with an exception is reported as "failure" and the exception is attached as the
		// cause; a successful one gives, for example, "Complete with: result 42".
		Exception exception = task.getException();
		String outcome;
		if (exception != null) {
			outcome = "failure";
		} else if (task.isSuccessful()) {
			outcome = "result ".concat(String.valueOf(task.getResult()));
		} else {
			outcome = "unknown issue";
		}
		return new TaskCompletionException("Complete with: ".concat(outcome), exception);
	}

	/**
	 * Leaves the message and cause null.
	 */
	public TaskCompletionException(int code) {}

	public TaskCompletionException(String message, Throwable cause) {
		super(message, cause);
	}
}
