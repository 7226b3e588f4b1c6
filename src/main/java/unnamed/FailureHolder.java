/*
 * Wraps a failure; calling getClass() makes a null argument throw NullPointerException.
 */
package unnamed;

public final class FailureHolder {
	public final Throwable failure;

	static {
		new FailureHolder(new FallbackThrowable("Failure occurred while trying to finish a future.", 1));
	}

	public FailureHolder(Throwable failure) {
		failure.getClass();
		this.failure = failure;
	}
}
