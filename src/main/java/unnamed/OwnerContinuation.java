/*
 * Continuation frame for a suspend call on SwitchingSuspendStep that stores the resumed value and
 * re-enters runSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl2 {

    public Object result;

    public int label;

    public final SwitchingSuspendStep step;

    public OwnerContinuation(SwitchingSuspendStep step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so runSuspend can tell a resumed frame from a new one.
        this.label |= Integer.MIN_VALUE;
        return this.step.runSuspend(null, this);
    }
}
