package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * WorkManager's combine of the constraint flows (WorkConstraintsTracker), moved out unchanged from
 * DispatchFlow's default kind; only ConstraintStateCollector.kt (pending) creates it.
 */
public final class ConstraintsCombineFlow implements Flow {

    public final Object payload;

    public ConstraintsCombineFlow(Object payload) {
        this.payload = payload;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Expects an array of flows, which is handed to combineInternal with the array factory and
        // null-result objects.
        Flow[] flows = (Flow[]) payload;
        NavigationLambda transform = new NavigationLambda(25, flows);
        FirstMatchCoroutine nullResult = new FirstMatchCoroutine(3, null);
        Object result = CombineKt.combineInternal(collector, flows, transform, nullResult, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
