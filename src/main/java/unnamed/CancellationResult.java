/*
 * Holds whether an operation was cancelled and an optional failure cause; the two shared constants
 * exist only when cause generation is turned off.
 */
package unnamed;

public final class CancellationResult {
	public static CancellationResult NOT_CANCELLED;
	public static CancellationResult CANCELLED;
	public final boolean cancelled;
	public final Throwable failure;

	static {
		// With the flag set, both constants stay null, so each result is created through the
		// constructor instead.
		if (FeatureFlags.GENERATE_CANCELLATION_CAUSES) {
			NOT_CANCELLED = null;
			CANCELLED = null;
		} else {
			NOT_CANCELLED = new CancellationResult(null, false);
			CANCELLED = new CancellationResult(null, true);
		}
	}

	public CancellationResult(Throwable failure, boolean cancelled) {
		this.cancelled = cancelled;
		this.failure = failure;
	}
}
