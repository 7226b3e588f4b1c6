/*
 * Resumption state for a suspending MappedStateFlow.collect call. On resume it stores the result,
 * sets the sign bit of label, and calls collect again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedStateFlow owner;

    public TimerContinuation(MappedStateFlow mappedStateFlow, Continuation continuation) {
        super(continuation);
        this.owner = mappedStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
