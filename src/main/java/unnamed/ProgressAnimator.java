/*
 * Holds the state that AnimationRunnable type 0 reads and updates each frame, the callbacks it
 * calls and the handler it reposts on.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ProgressAnimator {

    public final BinaryFunction updateCallback;
    public final Action endCallback;

    public final Handler handler;
    public final AnimationRunnable frameTask;

    /**
     * Written by the frame task. A frame does work only while running is true and finished is
     * false.
     */
    public boolean running, finished;
    public long elapsedTime, lastTime;

    public ProgressAnimator(long duration, BinaryFunction updateCallback, Action endCallback) {
        this.updateCallback = updateCallback;
        this.endCallback = endCallback;
        Looper myLooper = Looper.myLooper();
        // Falls back to the main looper on threads without one, so frames always run on a thread
        // that processes messages.
        this.handler = new Handler(myLooper == null ? Looper.getMainLooper() : myLooper);
        this.frameTask = new AnimationRunnable(this, duration, 0);
    }
}
