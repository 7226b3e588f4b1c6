/*
 * Holds the state for a timed task: start and end scales, a tick function, an optional end action
 * and a Handler. start records the current uptime and runs the first tick at once through an
 * AnimationRunnable built with the given period. stop clears the running flag and removes any tick
 * still queued on the handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class RepeatingTask {

    public final Handler handler;
    public final float startScale;

    public final Action onEnd;
    /**
     * Volatile so that a stop made on another thread is seen by the next check of this flag.
     */
    public volatile boolean running;
    public final float endScale;
    public long lastTickMillis;

    public final UnaryFunction onTick;

    public final AnimationRunnable tickRunnable;

    public RepeatingTask(float endScale, long period, UnaryFunction onTick) {
        // Starts from scale 0 and has no end action.
        this(0.0f, endScale, period, onTick, null);
    }

    public RepeatingTask(float startScale, float endScale, long period, UnaryFunction onTick, Action onEnd) {
        this.startScale = startScale;
        this.endScale = endScale;
        this.onTick = onTick;
        this.onEnd = onEnd;
        Looper looper = Looper.myLooper();
        // Uses the calling thread's looper when it has one, and falls back to the main looper so
        // the Handler always gets a looper.
        this.handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        this.tickRunnable = new AnimationRunnable(this, period, 2);
    }

    public final void start() {
        this.lastTickMillis = SystemClock.uptimeMillis();
        this.running = true;
        // The first tick runs synchronously on the caller's thread instead of being posted.
        this.tickRunnable.run();
    }

    public final void stop() {
        this.running = false;
        // Drops a tick already queued, so no further tick runs from the handler after stop.
        this.handler.removeCallbacks(this.tickRunnable);
    }

    public final boolean isRunning() {
        return this.running;
    }
}
