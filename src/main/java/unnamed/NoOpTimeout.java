/*
 * An okio Timeout whose overrides record no timeout or deadline: both setters ignore their
 * arguments and return this, and cancel does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import okio.Timeout;

public final class NoOpTimeout extends Timeout {
    @Override
    public final Timeout timeout(long timeout, TimeUnit unit) {
        return this;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Timeout deadlineNanoTime(long deadline) {
        Intrinsics.checkNotNullParameter(TimeUnit.MILLISECONDS, "unit");
        return this;
    }
}
