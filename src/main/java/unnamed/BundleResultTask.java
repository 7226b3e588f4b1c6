/*
 * Forwards a Bundle delivered through TaskBase to a TaskCompletionSource2 as that task's result.
 * The constructor and deliverResult both branch on mode, but each branch stores or forwards the
 * same value. Only a mode other than 1 checks client for null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class BundleResultTask extends TaskBase {

	public final int mode;

	public final TaskCompletionSource2 completer;

	public BundleResultTask(CastApiClient client, TaskCompletionSource2 source,  int mode) {
		super();

		this.mode = mode;
		switch (mode) {
			case 1:
				this.completer = source;
				break;
			default:
				this.completer = source;
				Objects.requireNonNull(client);
		}
	}

	@Override
	public final void deliverResult(Bundle response) {
		switch (this.mode) {
			case 0:
				completer.setResult(response);
				break;
			default:
				completer.setResult(response);
				break;
		}
	}
}
