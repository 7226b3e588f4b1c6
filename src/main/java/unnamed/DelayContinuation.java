/*
 * Suspension state for a delay call: invokeSuspend stores the resumed result, marks label, and
 * calls DelayFunctions.delay again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayContinuation extends ContinuationImpl2 {
    public DelayContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label, keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return DelayFunctions.delay(0L, null, this);
    }

    public ValueBox stateRef;
}
