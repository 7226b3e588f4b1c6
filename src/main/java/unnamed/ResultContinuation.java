/*
 * Holds a paused collect call on its wrapper. invokeSuspend stores the resumed value, marks the
 * label as resumed, then re-enters collect with a null first argument and this object as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendWrapper wrapper;

    public ResultContinuation(SuspendWrapper suspendWrapper, Continuation continuation) {
        super(continuation);
        this.wrapper = suspendWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state as resumed so collect continues from where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.collect(null, this);
    }
}
