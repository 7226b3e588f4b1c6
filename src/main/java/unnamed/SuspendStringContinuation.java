/*
 * Holds the state of a suspended collectString call on SuspendingRepository so that the call can
 * resume. invokeSuspend stores the resumed result, sets label's sign bit and calls collectString
 * again with this object as its continuation. key, entry, cache and label carry values between
 * suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStringContinuation extends ContinuationImpl {
    public String key;
    public UnaryFunction entry;
    public CacheHolder cache;
    public Object result;
    public int label;
    public final SuspendingRepository owner;

    public SuspendStringContinuation(SuspendingRepository repository, ContinuationImpl continuation) {
        super(continuation);
        owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.collectString(null, null, this);
    }
}
