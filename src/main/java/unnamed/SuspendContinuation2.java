/*
 * Continuation frame for SwitchingSuspendStep.step that keeps the resumed result and a state
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;

    public int label;

    public final SwitchingSuspendStep owner;

    public SuspendContinuation2(SwitchingSuspendStep owner, Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label before calling step(null, this) lets step recognise that
        // it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, this);
    }
}
