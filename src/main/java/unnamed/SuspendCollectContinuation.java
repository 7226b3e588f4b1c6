/*
 * Continuation for SwitchingSuspendStep.runSuspend. On resume it stores the result, sets the sign
 * bit of label (the Kotlin convention for marking a resumed call), and calls runSuspend again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCollectContinuation extends ContinuationImpl2 {
    public Object result;
    public final SwitchingSuspendStep step;
    public int label;

    public SuspendCollectContinuation(SwitchingSuspendStep switchingSuspendStep, Continuation continuation) {
        super(continuation);
        this.step = switchingSuspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.runSuspend(null, this);
    }
}
