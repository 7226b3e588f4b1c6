/*
 * Flow that forwards a MutableStateFlow's values to a collector through a SwitchingSuspendStep.
 * kind 0 selects step mode 3 and any other kind selects mode 4. The result of collect is
 * normalised: COROUTINE_SUSPENDED passes through so the caller suspends, and any other value
 * becomes Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class ResumableAdapter implements Flow {
    public final MutableStateFlow delegate;
    public final int kind;

    public ResumableAdapter(MutableStateFlow stateFlow, int kind) {
        this.kind = kind;
        this.delegate = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object collect = this.delegate.collect(new SwitchingSuspendStep(flowCollector, 3), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            default:
                Object collect2 = this.delegate.collect(new SwitchingSuspendStep(flowCollector, 4), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
