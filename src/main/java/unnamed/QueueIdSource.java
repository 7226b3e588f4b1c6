package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out the unique ids of queue entries, so one song queued twice gives two entries.
 */
public final class QueueIdSource {
    public final AtomicLong counter = new AtomicLong();
}
