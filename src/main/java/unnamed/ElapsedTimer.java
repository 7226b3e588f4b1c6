package unnamed;

import android.os.SystemClock;

/**
 * Measures playing time: it runs between start and stop and adds up every running stretch.
 */
public final class ElapsedTimer {
    private long startedAt = -1L;
    private long accumulatedMs;

    // A second start while running keeps the first start time.
    public synchronized void start() {
        if (startedAt < 0L) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop() {
        if (startedAt >= 0L) {
            accumulatedMs += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1L;
        }
    }

    // Starts counting again from 0, still running if it ran.
    public synchronized void reset() {
        accumulatedMs = 0L;
        if (startedAt >= 0L) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    // Includes the stretch still running, if any.
    public synchronized long elapsedMs() {
        long running = startedAt >= 0L ? SystemClock.elapsedRealtime() - startedAt : 0L;
        return accumulatedMs + running;
    }
}
