/*
 * Continuation frame for a SwitchingSuspendStep. On resume it stores the result, sets the sign bit
 * of label and calls runSuspend again, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PickerRestartContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SwitchingSuspendStep step;

    public PickerRestartContinuation(SwitchingSuspendStep switchingSuspendStep, Continuation continuation) {
        super(continuation);
        this.step = switchingSuspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit and keeps any lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.step.runSuspend(null, this);
    }
}
