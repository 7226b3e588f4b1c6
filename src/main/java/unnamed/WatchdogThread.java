package unnamed;

/**
 * Fires queued WatchdogTimeouts as they expire, and ends once the queue has stayed empty for the
 * idle timeout, when awaitTimeout hands back the head.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            WatchdogTimeout expired;
            WatchdogTimeout.lock.lock();
            try {
                expired = ByteBufferCodec.awaitTimeout();
                if (expired == WatchdogTimeout.head) {
                    WatchdogTimeout.head = null;
                    return;
                }
            } catch (InterruptedException ignored) {
                continue;
            } finally {
                WatchdogTimeout.lock.unlock();
            }
            if (expired != null) {
                expired.timedOut();
            }
        }
    }
}
