/*
 * ThreadFactory that names each thread with a prefix picked by the flag and a counter kept by each
 * factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger threadCount;

    public WorkThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override  // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        StringBuilder sb = new StringBuilder();
        sb.append(this.useWmPrefix ? "WM.task-" : "androidx.work-");
        // incrementAndGet starts at 1 and stays unique under concurrent calls: a factory built
        // with true names its first two threads WM.task-1 and WM.task-2.
        sb.append(this.threadCount.incrementAndGet());
        return new Thread(runnable, sb.toString());
    }
}
