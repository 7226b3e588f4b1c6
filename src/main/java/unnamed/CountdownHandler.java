package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * The sleep timer's tick on the main thread: message 1 finishes the countdown once its end time
 * has come, otherwise notes the time left, publishes it, fades when asked and looks again within a
 * second. A paused or cancelled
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
            }
        }
        if (left <= 0) {
            countdown.onFinished();
            return;
        }
        // The time left goes to the screens; the fade takes the last seconds of the timer's last
        // phase (the current song's end when the timer waits for it).
        SleepTimerController controller = countdown.controller;
        controller.updateRemaining(left);
        if (controller.config.fadeOut && (countdown.variant == 0 || !controller.config.finishCurrentSong)) {
            controller.applyFade(left);
        }
    }
}
