/*
 * Coroutine continuation for SuspendWorker.collect: on resumption it stores the result and
 * re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl2 {
    public Object result;
    public int state;
    public final SuspendWorker worker;

    public SuspendContinuation3(SuspendWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in state marks this continuation as resumed before collect is
        // re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.worker.collect(null, this);
    }
}
