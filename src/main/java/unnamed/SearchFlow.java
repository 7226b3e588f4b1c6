package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * An event channel read as a flow, each value sent to the channel going to exactly one collector;
 * or a flow (a shared state) read as it is.
 */
public final class SearchFlow implements Flow {
    public final Flow flow;

    public SearchFlow(Object source) {
        this.flow = source instanceof ReceiveChannel ? FlowKt.receiveAsFlow((ReceiveChannel) source) : (Flow) source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
