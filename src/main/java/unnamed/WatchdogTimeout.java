package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

/**
 * A timeout that a watchdog thread fires: ByteBufferCodec.scheduleTimeout queues it by the time
 * left, and WatchdogThread calls timedOut() on each node that ByteBufferCodec.awaitTimeout hands
 * back. The queue starts at the head sentinel, guarded by lock.
 */
public class WatchdogTimeout extends Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static WatchdogTimeout head;

    public WatchdogTimeout next;
    public long timeoutAt;
    /**
     * 2 once the watchdog has taken the node off the queue.
     */
    public int state;

    /**
     * Runs on the watchdog thread once the node's time is up.
     */
    public void timedOut() {
    }
}
