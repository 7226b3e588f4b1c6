package unnamed;

/**
 * The sending side adds close and a boolean-returning offer to FlowCollector.
 */
public interface ChannelSender extends ChannelBase, FlowCollector {
    void close();

    boolean offer(Object obj);
}
