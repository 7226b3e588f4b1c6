package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

/**
 * The one executor that ObservableValue uses to check for and post to the main thread; it hands
 * on to androidx's ArchTaskExecutor.
 */
public final class AppTaskExecutor {
    private static final AppTaskExecutor INSTANCE = new AppTaskExecutor();
    public final TaskExecutor delegate = ArchTaskExecutor.getInstance();

    public static AppTaskExecutor getInstance() {
        return INSTANCE;
    }

    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
}
