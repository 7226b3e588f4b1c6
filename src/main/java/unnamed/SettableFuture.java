package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFuture extends AbstractFuture {
	public final boolean setResult(Object result) {
		if (result == null) {
			// A null result is stored as the NULL sentinel, because a null value field means the
			// future is not yet complete.
			result = AbstractFuture.NULL;
		}
		// Only the first completion succeeds; later calls return false and change nothing.
		if (AbstractFuture.helper.compareAndSetValue(this, null, result)) {
			AbstractFuture.complete(this);
			return true;
		}
		return false;
	}

	public final boolean setFailure(final Throwable t) {
		final FutureFailure failure = new FutureFailure(t);
		if (AbstractFuture.helper.compareAndSetValue(this, null, failure)) {
			AbstractFuture.complete(this);
			return true;
		}
		return false;
	}

	public final boolean setFuture(final ListenableFuture listenableFuture) {
		listenableFuture.getClass();
		Object value = this.value;
		if (value == null) {
			// A finished source has its value copied at once, with no listener.
			if (listenableFuture.isDone()) {
				final Object doneValue = AbstractFuture.getDoneValue(listenableFuture);
				if (AbstractFuture.helper.compareAndSetValue(this, null, doneValue)) {
					AbstractFuture.complete(this);
					return true;
				}
				return false;
			}
			else {
				// The placeholder claims this future first, then the listener copies the source's
				// result when it completes.
				final BackingSetEquals setEquals = new BackingSetEquals(this, listenableFuture);
				if (AbstractFuture.helper.compareAndSetValue(this, null, setEquals)) {
					try {
						listenableFuture.addListener(setEquals, DirectExecutor.INSTANCE);
						return true;
					}
					catch (Throwable t) {
						// If the listener cannot be added, the placeholder is replaced by a
						// failure. true is still returned, because this future was already
						// claimed.
						FutureFailure failure;
						try {
							failure = new FutureFailure(t);
						}
						catch (Throwable t1) {
							// Falls back to the shared FAILURE instance if building the failure
							// itself throws.
							failure = FutureFailure.FAILURE;
						}
						AbstractFuture.helper.compareAndSetValue(this, setEquals, failure);
						return true;
					}
				}
				else {
					value = this.value;
				}
			}
		}
		// When this future was already cancelled, the source is cancelled too, with the stored
		// flag passed to cancel.
		if (value instanceof CompletionState) {
			listenableFuture.cancel(((CompletionState) value).cancelled);
		}
		return false;
	}
}
