package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function0;

/**
 * The app's shared executors: execute runs a task on a background thread, runOnMain posts it to
 * the main thread.
 */
public final class AppExecutors implements Executor {
    public static final AppExecutors INSTANCE = new AppExecutors();

    public final ExecutorService background = Executors.newCachedThreadPool();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        this.background.execute(task);
    }

    /** Runs a Kotlin function of no argument (an Action) on a background thread. */
    public void execute(Function0 task) {
        this.background.execute(task::invoke);
    }

    public void runOnMain(Runnable task) {
        this.mainHandler.post(task);
    }

    /** Posts a Kotlin function of no argument (an Action) to the main thread. */
    public void runOnMain(Function0 task) {
        this.mainHandler.post(task::invoke);
    }
}
