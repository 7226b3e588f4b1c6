/*
 * Builds one event channel with the DROP_OLDEST overflow policy and wraps it in a SearchFlow.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelHolder {
    public final ChunkState events = FlowFactory.createChannel(16, 1, BufferOverflow.DROP_OLDEST);
    /**
     * Field initialisers run in declaration order, so events is already set when this reads it.
     */
    public final SearchFlow eventFlow = new SearchFlow(this.events);
}
