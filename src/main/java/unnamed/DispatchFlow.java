package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Flow whose behavior comes from caseIndex. The payload's type must match what that case casts to,
 * or collection throws ClassCastException.
 */
public final class DispatchFlow implements u435u5bb {

    public final Object payload;
    public final int caseIndex;

    public DispatchFlow(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public Object à(u435u5bd collector, u3f2u30c continuation) {
        // Each case returns the suspension marker unchanged and maps any other result to pu5c1.à.
        switch (caseIndex) {
            case 0: {
                Object result = ((DispatchingFlow) payload).à(new SwitchingSuspendStep(collector, 1), continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            case 1: {
                ju20e7 sender = (ju20e7) payload;
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 5);
                Object result = ((MutableStateFlow) sender).à(step, continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            case 2: {
                // Case 2 has no upstream. It emits the payload itself to the collector exactly
                // once.
                Object value = payload;
                Object result = collector.a̅(value, continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            case 3: {
                Object result = ((DispatchingFlow) payload).à(new SwitchingSuspendStep(collector, 7), continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            case 4: {
                ChildHolder holder = (ChildHolder) payload;
                SwitchingSuspendStep step = new SwitchingSuspendStep(collector, 11);
                Object result = holder.flow.à(step, continuation);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
            default: {
                // Default handles every index above 4 and expects an array of flows, which is
                // handed to iu364.ả with the transform and null-result objects.
                u435u5bb[] flows = (u435u5bb[]) payload;
                NavigationLambda transform = new NavigationLambda(25, flows);
                FirstMatchCoroutine nullResult = new FirstMatchCoroutine(3, null);
                Object result = iu364.ả(continuation, collector, transform, nullResult, flows);
                return result == u3f2u334.COROUTINE_SUSPENDED ? result : pu5c1.à;
            }
        }
    }
}
