/*
 * Suspension state for a call made through the switch object. It keeps the last result and a state
 * label, and on resume re-enters that object's resume with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl2 {

    public Object result;
    public int label;
    public final SuspendSwitchCall switchCall;

    public SuspendContinuation5(SuspendSwitchCall switchCall, Continuation continuation) {
        super(continuation);
        this.switchCall = switchCall;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, marking a resumed continuation, before re-entering resume.
        this.label |= Integer.MIN_VALUE;
        return switchCall.resume(null, this);
    }
}
