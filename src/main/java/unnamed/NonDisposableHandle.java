/*
 * A handle that does nothing: dispose is a no-op, it never takes a child's cancellation, and it
 * has no parent job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements Disposable, ParentHandle
{
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
