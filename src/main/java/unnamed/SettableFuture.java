package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future completed by hand: androidx's AbstractResolvableFuture (Guava's AbstractFuture) under
 * the name and member names the Java files use. Only the first completion takes effect.
 */
public final class SettableFuture extends AbstractResolvableFuture {
	public final boolean setResult(Object result) {
		return set(result);
	}

	public final boolean setFailure(final Throwable t) {
		return setException(t);
	}

	public final boolean setFuture(final ListenableFuture listenableFuture) {
		return super.setFuture(listenableFuture);
	}
}
