/*
 * Resumption state for a suspending call of SuspendWrapper.getStateInContinuation. On resume it
 * stores the result, sets the sign bit of label, and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationHolder extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendWrapper wrapper;

    public ContinuationHolder(SuspendWrapper suspendWrapper, Continuation continuation) {
        super(continuation);
        this.wrapper = suspendWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.getStateInContinuation(null, this);
    }
}
