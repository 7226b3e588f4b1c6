/*
 * Same start-up as TaskCoroutine on a CancelHandle base. block becomes a continuation with this
 * task as receiver and completion, and run resumes it through DensityUtils.intercepted with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.CoroutineContext;

public final class TaskCoroutineLite extends CancelHandle {
    public final Continuation continuation;

    public TaskCoroutineLite(CoroutineContext parentContext, BinaryFunction block) {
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
