/*
 * Thread factory that lets the default executor factory create each thread and then renames it
 * with a sequence number: PlayBillingLibrary-1, PlayBillingLibrary-2, and so on.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    /**
     * Starts at 1, and getAndIncrement returns the old value, so the first thread is numbered 1;
     * concurrent callers still get distinct numbers.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    public PlayBillingThreadFactory(ClientConfig clientConfig) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(runnable);
        thread.setName("PlayBillingLibrary-" + threadCount.getAndIncrement());
        return thread;
    }
}
