/*
 * Continuation that, on resumption, keeps the value it was resumed with and calls its suspending
 * function again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.internal.SafeCollector;

// Continuation that stores the result and calls the suspending function again with itself
public final class ResumingContinuation extends ContinuationImpl {


    public Object result;
    public final CoroutineDispatch function;
    public SafeCollector label;
    public int suspendFlags;

    public ResumingContinuation(CoroutineDispatch function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the top bit of suspendFlags and keeps the other bits, so 1 becomes 0x80000001.
        this.suspendFlags |= 0x80000000;
        // Whatever the function returns is the step's result or the suspension marker.
        return function.invoke(null, this);
    }
}
