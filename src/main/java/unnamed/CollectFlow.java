/*
 * Collects the upstream flow through a FlowOperatorCollector that holds this flow, a fresh value
 * box and the downstream collector, so each collection starts with its own box set to the UNSET
 * sentinel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
public final class CollectFlow implements Flow {
    public final Flow upstream;
    public final Function2 transform;

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        ValueBox box = new ValueBox();
        // A new box for each collect call keeps state apart between separate collections.
        box.value = DebounceSentinels.UNSET;
        FlowOperatorCollector operatorCollector = new FlowOperatorCollector(this, box, collector);
        Object result = this.upstream.collect(operatorCollector, continuation);
        // The suspension marker is passed back unchanged so the caller suspends, and any finished
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public CollectFlow(Flow upstream, Function2 transform) {
        this.upstream = upstream;
        this.transform = transform;
    }
}
