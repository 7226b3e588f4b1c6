/*
 * Okio Timeout that forwards every call to a replaceable delegate. Reassigning the public delegate
 * field redirects all later calls.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class DelegatingTimeout extends Timeout {

    /**
     * Must not be null. The constructor checks this, but later assignments are not checked.
     */
    public Timeout delegate;

    public DelegatingTimeout(Timeout delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public final Timeout clearTimeout() {
        // Returns the delegate's result rather than this, so chained calls continue on the
        // delegate.
        return this.delegate.clearTimeout();
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final Timeout deadlineNanos(long deadlineNanos) {
        return this.delegate.deadlineNanos(deadlineNanos);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final Timeout timeout(long timeout) {
        Intrinsics.checkNotNullParameter(TimeUnit.MILLISECONDS, "unit");
        return this.delegate.timeout(timeout);
    }

    @Override
    public final void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }
}
