/*
 * A flow whose collect behaviour and payload type are both chosen by caseIndex: index 2 emits the
 * payload itself, while the other indices collect a flow taken from the payload through a
 * SwitchingSuspendStep of a fixed kind. Each case casts the payload, so its type must match the
 * index.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.internal.CombineKt;
public final class DispatchFlow implements Flow {

    public final Object payload;
    public final int caseIndex;

    public DispatchFlow(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Each case returns the suspension marker unchanged and maps any other result to Unit.INSTANCE.
        switch (caseIndex) {
            case 0: {
                // Indices 0 and 3 both expect a DispatchingFlow and differ only in step kind, 1
                // versus 7; index 1 accepts any Flow and uses kind 5.
                Object result = ((DispatchingFlow) payload).collect(new SwitchingSuspendStep(collector, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Flow sender = (Flow) payload;
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 5);
                Object result = sender.collect(step, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object value = payload;
                // Emits the payload once and then completes; no upstream is collected and no step
                // wraps the collector.
                Object result = collector.emit(value, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = ((DispatchingFlow) payload).collect(new SwitchingSuspendStep(collector, 7), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                // Kind 4 and every index above it (WorkManager's combine moved to ConstraintsCombineFlow).
                ChildHolder holder = (ChildHolder) payload;
                // Uses kind 11, and the flow is read from the holder each time collect is called.
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 11);
                Object result = holder.flow.collect(step, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
