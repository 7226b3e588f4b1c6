/*
 * An Executor that hands each runnable to its Handler's post; every kind value posts in the same
 * way.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final int kind;

    /**
     * Uses kind 2 with a CastHandler supplied by the caller, so runnables run on that handler's
     * looper.
     */
    public MainThreadExecutor(CastHandler castHandler) {
        this.kind = 2;
        this.handler = castHandler;
    }

    /**
     * Any int kind, 0 included, builds a Handler on the main looper; only the stored kind differs.
     */
    public MainThreadExecutor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                break;
            case 2:
            default:
                this.handler = new Handler(Looper.getMainLooper());
        }
    }

    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                handler.post(runnable);
                break;
            case 1:
                handler.post(runnable);
                break;
            default:
                handler.post(runnable);
        }
    }

}
