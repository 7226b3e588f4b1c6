package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs a task's listeners on the main thread, in the order they are posted.
 */
public final class ListenerExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
