/*
 * Continuation that stores the resumed value and re-enters its SwitchingSuspendStep.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends ContinuationImpl2 {
    public final SwitchingSuspendStep step;
    public int suspendState;
    public Object result;

    public RepositoryContinuation(SwitchingSuspendStep switchingSuspendStep, Continuation continuation) {
        super(continuation);
        this.step = switchingSuspendStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 of suspendState and keeps the lower bits, before resumeStep reads the state
        // and the result.
        this.suspendState |= 1 << (Integer.SIZE - 1);
        return this.step.resumeStep(null, this);
    }

}
