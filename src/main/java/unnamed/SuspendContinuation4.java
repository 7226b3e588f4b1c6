/*
 * Continuation frame for Destination2.resolve: on resume it stores the result, sets label's top
 * bit and calls resolve again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return Destination2.resolve(null, this);
    }
}
