package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** Builds the players' event streams. */
public final class FlowFactory {
    private FlowFactory() {
    }

    /**
     * A stream with no replay that buffers extraBufferCapacity events for slow collectors;
     * defaults is the mask of Kotlin's default arguments: with bit 2 set the overflow policy is
     * SUSPEND, so offer drops an event when the buffer is full.
     */
    public static ChunkState createChannel(int extraBufferCapacity, int defaults, BufferOverflow onBufferOverflow) {
        return new ChunkState(0, extraBufferCapacity, (defaults & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }
}
