/*
 * Continuation for SwitchingSuspendStep.runSuspend: invokeSuspend keeps the resumed value in
 * resultValue, sets the sign bit of label, and re-enters runSuspend with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class QueueSuspendState3 extends ContinuationImpl2 {
    public Object resultValue;
    public final SwitchingSuspendStep step;
    public int label;

    public QueueSuspendState3(SwitchingSuspendStep step2, Continuation continuation) {
        super(continuation);
        this.step = step2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return this.step.runSuspend(null, this);
    }
}
