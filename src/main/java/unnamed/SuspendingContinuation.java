/*
 * Holds resumption state for SwitchingSuspendStep.runSuspend. On resume it stores the incoming
 * result, sets the sign bit of its counter and calls runSuspend again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object tempFirst;
    public int tempSecond;
    public final SwitchingSuspendStep owner;

    public SuspendingContinuation(SwitchingSuspendStep suspendStep, Continuation continuation) {
        super(continuation);
        this.owner = suspendStep;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.tempFirst = o;
        this.tempSecond |= 0x80000000;
        return this.owner.runSuspend(null, this);
    }
}
