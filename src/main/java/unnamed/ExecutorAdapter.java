/*
 * Adapts either an Android Handler or a MessageDispatcher to the Executor interface, choosing
 * between them by an integer kind fixed at construction.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final Object target;
    public final int kind;

    public ExecutorAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kind 0 posts to the Handler's queue, and any other kind goes to dispatch. The target
        // must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((Handler) this.target).post(runnable);
                return;
            default:
                ((MessageDispatcher) this.target).dispatch(runnable);
                return;
        }
    }
}
