package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * The sleep timer's tick on the main thread: message 1 finishes the countdown once its end time
 * has come, otherwise notes the time left and looks again within a second. A paused or cancelled
 * countdown stops ticking.
 */
public final class CountdownHandler extends Handler {
    public final int kind;
    public final SleepCountdown countdown;

    public CountdownHandler(int kind, SleepCountdown countdown) {
        super(Looper.getMainLooper());
        this.kind = kind;
        this.countdown = countdown;
    }

    @Override
    public void handleMessage(Message msg) {
        SleepCountdown countdown = this.countdown;
        long left;
        synchronized (countdown) {
            if (countdown.cancelled || countdown.paused) {
                return;
            }
            left = countdown.endTimeMs - SystemClock.elapsedRealtime();
            countdown.remainingMs = Math.max(left, 0L);
            if (left > 0) {
                sendMessageDelayed(obtainMessage(kind), Math.min(left, 1000L));
                return;
            }
        }
        countdown.onFinished();
    }
}
