/*
 * Holds a cancellation cause and two shared static sentinel instances.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelSentinel {
	public final Throwable cause;

	public CancelSentinel(CancellationException cancellationException) {
		super();
		cause = cancellationException;
	}

	static {
		// When backfillNeeded is set, both sentinels stay null; otherwise each is a separate
		// instance with a null cause.
		if (QueueSync.backfillNeeded) {
			absent = null;
			cancelled = null;
		} else {
			absent = new CancelSentinel(null);
			cancelled = new CancelSentinel(null);
		}
	}



	public static CancelSentinel cancelled;

	public static CancelSentinel absent;
}
