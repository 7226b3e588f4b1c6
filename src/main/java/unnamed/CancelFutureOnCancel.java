/*
 * Cancels the stored ScheduledFuture when the handler fires. It passes false, so a task that is
 * already running is not interrupted, and it ignores the cause.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureOnCancel implements CancelHandler {
    public final ScheduledFuture future;

    public CancelFutureOnCancel(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void onCancel(Throwable throwable) {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
