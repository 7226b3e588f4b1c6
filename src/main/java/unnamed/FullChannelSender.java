package unnamed;

/**
 * Combines ObservedState with ChannelSender and declares nothing of its own.
 */
public interface FullChannelSender extends ObservedState, ChannelSender {
}
