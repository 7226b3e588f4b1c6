/*
 * Process-wide LifecycleOwner, reached through the single INSTANCE, whose LifecycleRegistry
 * carries the combined lifecycle. activityResumed counts resumed activities and acts only when
 * that count goes from 0 to 1.
 */
package unnamed;

import android.os.Handler;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class ProcessLifecycleTracker implements LifecycleOwner {

    public static final ProcessLifecycleTracker INSTANCE;

    static {
        INSTANCE = new ProcessLifecycleTracker();
    }

    public int startedCounter;
    public int resumedCounter;
    /**
     * Cleared once activityResumed dispatches ON_RESUME.
     */
    public boolean pendingResume = true;
    public boolean firstStart = true;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final DeferredLibraryTask delayedPauseRunnable = new DeferredLibraryTask(12, this);
    public final BaseMusicButtonController initializationRunnable = new BaseMusicButtonController(13, this);
    public android.os.Handler handler;

    public final void activityResumed() {
        int i = this.resumedCounter + 1;
        this.resumedCounter = i;
        // Only the first resumed activity matters here: it dispatches ON_RESUME when one is
        // pending, or otherwise cancels the queued delayedPauseRunnable. On that second path the
        // handler must already be set, or checkNotNull fails.
        if (i == 1) {
            if (this.pendingResume) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.pendingResume = false;
            } else {
                android.os.Handler handler = this.handler;
                Intrinsics.checkNotNull(handler);
                handler.removeCallbacks(this.delayedPauseRunnable);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}
