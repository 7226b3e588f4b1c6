/*
 * Task that turns block into a continuation with itself as both receiver and completion. When run
 * is called, it wraps that continuation with DensityUtils.intercepted and resumes it cancellably
 * with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public final class TaskCoroutine extends TaskBase {
    public final Continuation continuation;

    public TaskCoroutine(CoroutineContext parentContext, BinaryFunction block) {
        super(parentContext, false);
        this.continuation = ((BaseContinuationImpl) block).create(this, this);
    }

    @Override
    public final void run() {
        Continuation continuation = this.continuation;
        try {
            ParcelWriter.resumeCancellableWith(DensityUtils.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable e) {
            resumeWith(ParcelWriter.createFailure(e));
            throw e;
        }
    }
}
