/*
 * Completed state for a cancelled continuation, carrying its cause and a resumed flag that is
 * updated atomically.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends CompletedState {
    /**
     * Reflective atomic updater over _resumed$volatile, so the flag can change without locking.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");
    private volatile int _resumed$volatile;

    public CancelledContinuation(ChunkQueue continuation, Throwable cause, boolean state) {
        // A null cause is replaced with a CancellationException naming the continuation.
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, state);
        this._resumed$volatile = 0;
    }
}
