/*
 * Interface adding close and a non-blocking boolean offer to a flow collector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ChannelSender extends ChannelBase, FlowCollector {
    void close();

    boolean offer(Object obj);
}
