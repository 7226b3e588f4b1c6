package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread later, without waiting for it.
 */
public final class UiThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThread() {
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
