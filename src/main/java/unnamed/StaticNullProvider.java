package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A product's purchase state as a flow, as the start-up task observes it: collecting it collects
 * the state's values, the current one first, then each change.
 */
public final class StaticNullProvider implements Flow {
    public final int kind;
    public final FullChannelSender state;

    public StaticNullProvider(int kind, FullChannelSender state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.state.collect(collector, continuation);
    }
}
