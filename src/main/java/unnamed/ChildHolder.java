package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A read-only view of a state flow: readers get its current value through state, collectors
 * collect flow; both are the one flow it wraps, and the view itself is that flow as a StateFlow.
 */
public final class ChildHolder implements StateFlow {
    public final StateFlow state;
    public final StateFlow flow;

    public ChildHolder(StateFlow state) {
        this.state = state;
        this.flow = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
