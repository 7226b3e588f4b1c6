/*
 * Adapts a scheduled future to Disposable, so disposing cancels the pending task.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class DisposableFutureHandle implements Disposable {
    public final ScheduledFuture future;

    public DisposableFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        // Passing false cancels without interrupting a task that is already running.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
