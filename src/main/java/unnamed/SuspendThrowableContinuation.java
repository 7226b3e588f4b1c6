/*
 * Holds the state of a suspended collectThrowable call on SuspendingRepository so that the call
 * can resume. invokeSuspend stores the resumed result, sets label's sign bit and calls
 * collectThrowable again with this object as its continuation. savedValue, savedError, savedIndex
 * and label carry values between suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendThrowableContinuation extends ContinuationImpl {
    public Object savedValue;
    public Throwable savedError;
    public int savedIndex;
    public Object result;
    public int label;
    public final SuspendingRepository owner;

    public SuspendThrowableContinuation(SuspendingRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.collectThrowable(null, null, this);
    }
}
