/*
 * Continuation frame for SwitchingSuspendStep: on resume it stores the result, sets label's sign
 * bit to mark a resumed call, and re-enters step.resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableSuspension extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final SwitchingSuspendStep step;

    public ResumableSuspension(SwitchingSuspendStep switchingSuspendStep, Continuation continuation) {
        super(continuation);
        this.step = switchingSuspendStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.resume(null, this);
    }
}
