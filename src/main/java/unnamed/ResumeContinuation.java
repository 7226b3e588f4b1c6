/*
 * Resumption frame for SwitchingSuspendStep.runSuspend: it keeps the resumed result, sets the top
 * bit of labelBits, and calls runSuspend again with a null first argument and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl2 {
    public final SwitchingSuspendStep step;
    public Object result;
    public int labelBits;

    public ResumeContinuation(SwitchingSuspendStep step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.step.runSuspend(null, this);
    }
}
