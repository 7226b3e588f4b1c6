package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * An event stream (kotlinx's MutableSharedFlow) that Java code feeds without suspending: offer
 * emits when the buffer has room, or drops per the overflow policy.
 */
public class ChunkState implements MutableSharedFlow {
    private final MutableSharedFlow flow;

    public ChunkState(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        this.flow = SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /** Emits value without suspending; false when it was dropped. */
    public final boolean offer(Object value) {
        return this.flow.tryEmit(value);
    }

    /** Emits value without suspending, as a state holder's setter would. */
    public final void setValue(Object value) {
        this.flow.tryEmit(value);
    }

    @Override
    public boolean tryEmit(Object value) {
        return this.flow.tryEmit(value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return this.flow.emit(value, continuation);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return this.flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        this.flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return this.flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
