/*
 * Debounces content-change notifications on the main thread before calling back. Each onChange
 * cancels any pending run and schedules a new one 300 ms later. A burst of changes therefore
 * triggers the callback once, 300 ms after the last change.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.pelvefen.music.App;

public final class DebouncedChangeObserver extends ContentObserver implements Runnable {

    public final Handler handler;

    public final App app;

    public final ServiceFactory2 callback;

    public DebouncedChangeObserver(final App app,
                                   final ServiceFactory2 callback) {
        this(app, callback, new Handler(Looper.getMainLooper()));
    }

    private DebouncedChangeObserver(final App app,
                                    final ServiceFactory2 callback,
                                    final Handler handler) {
        // The same main-looper handler both receives the onChange dispatches and runs the delayed
        // callback, so all of it happens on the main thread.
        super(handler);
        this.app = app;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final void onChange(final boolean selfChange) {
        // Removing first keeps at most one pending run; without it, every change in a burst would
        // fire the callback.
        this.handler.removeCallbacks(this);
        this.handler.postDelayed(this, 300L);
    }

    @Override
    public final void run() {
        this.callback.invoke();
    }
}
