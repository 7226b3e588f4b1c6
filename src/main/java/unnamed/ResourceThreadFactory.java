/*
 * Makes threads. Kind 0 gives a thread named glide-active-resources whose body drops to background
 * priority before running the target; any other kind gives a WorkerThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ResourceThreadFactory implements ThreadFactory {

    public final int kind;

    public ResourceThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable target) {
        switch (kind) {
            case 0:
                return new Thread((new TaskRunnable(0, target)), "glide-active-resources");
            default:
                return new WorkerThread(target);
        }
    }
}
