/*
 * Presents a CompleterFutureToString as an ObservableFuture, delegating get, listeners, isDone and
 * toString to it. The owning FutureCompleter is held only weakly, so the wrapper does not keep it
 * reachable, and a successful cancel also resets the owner if it still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements ObservableFuture {
    /**
     * Created during field initialization with this, before the constructor body assigns ownerRef.
     */
    public final CompleterFutureToString future = new CompleterFutureToString(this);
    public final WeakReference ownerRef;

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.future.get(timeout, unit);
    }

    public WeakFutureWrapper(FutureCompleter owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Read before cancelling; a null owner means only the inner future is cancelled.
        FutureCompleter owner = (FutureCompleter) this.ownerRef.get();
        boolean cancelled = this.future.cancel(mayInterruptIfRunning);
        if (cancelled && owner != null) {
            // Release the owner's state and notify its cancel callback.
            owner.tag = null;
            owner.completer = null;
            owner.cancelCallback.apply(null);
            cancelled = true;
        }
        return cancelled;
    }

    @Override
    public final boolean isCancelled() {
        // Reads the inner future's result directly; only a CancelSentinel counts as cancelled.
        return this.future.result instanceof CancelSentinel;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final String toString() {
        return this.future.toString();
    }
}
