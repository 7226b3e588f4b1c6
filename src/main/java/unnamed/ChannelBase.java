package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

/** The receiving side of a sender: a flow of the values sent, as kotlinx's SharedFlow. */
public interface ChannelBase extends SharedFlow {
}
