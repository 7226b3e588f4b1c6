package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * An event channel read as a flow: each value sent to the channel goes to exactly one collector.
 */
public final class SearchFlow implements Flow {
    public final Flow flow;

    public SearchFlow(ChunkState channel) {
        this.flow = FlowKt.receiveAsFlow((ReceiveChannel) channel);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
