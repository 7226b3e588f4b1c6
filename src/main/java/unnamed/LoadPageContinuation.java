/*
 * On resume it keeps the value in result, then calls back into step.a̅ with null and itself, and
 * hands that call's return value to its caller.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadPageContinuation extends ContinuationImpl {

    public final SwitchingSuspendStep step;

    public Object result;

    public int label;

    public LoadPageContinuation(SwitchingSuspendStep step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return step.a̅(null, this);
    }
}
