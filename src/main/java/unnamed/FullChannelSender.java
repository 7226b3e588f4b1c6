package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Combines StateFlow with ChannelSender and declares nothing of its own.
 */
public interface FullChannelSender extends StateFlow, ChannelSender {
}
