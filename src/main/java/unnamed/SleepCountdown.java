/*
 * Countdown behind the sleep timer. schedule records an absolute end time on the elapsed-realtime
 * clock and posts message 1 to its handler, and onFinished acts when time is up. The controller
 * pauses, resumes and cancels it by locking the instance and changing paused, cancelled and
 * remainingMs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.pelvefen.music.models.TimerState;
import com.pelvefen.music.service.MusicService;

public final class SleepCountdown {

    public SleepTimerController controller;

    /**
     * Handler built around this countdown; message code 1 is the one the controller removes to
     * pause or cancel.
     */
    public final CountdownHandler handler = new CountdownHandler(1, this);

    /**
     * Absolute end on the SystemClock.elapsedRealtime clock, which lets pause work out the time
     * still left.
     */
    public long endTimeMs;
    public long remainingMs;
    public boolean paused;
    public boolean cancelled;

    // 1 for the main timer, 0 for the countdown to the end of the current song
    public int variant = 0;

    public SleepCountdown(long delayMs) {}

    public SleepCountdown(SleepTimerController controller, long delayMs) {
        this(delayMs);
        variant = 1;
        this.controller = controller;
    }

    public SleepCountdown(long delayMs, SleepTimerController controller) {
        this(delayMs);
        variant = 0;
        this.controller = controller;
    }

    private void reset() {
    }

    public void onFinished() {
        switch (variant) {
            case 0:
                break;
            default: {
                SleepTimerController controller = this.controller;

                // Let the current song play out before stopping
                if (controller.config.finishCurrentSong && controller.service.isPlaying()) {
                    MusicService service = controller.service;
                    service.timerActive = true;
                    service.sendAction("com.example.music.timerstatechanged");

                    MusicPlayer player = controller.service.player;
                    // Time left is duration minus position; with no player the duration counts as
                    // -1, which gives a negative value.
                    long timeLeft = (player != null ? player.getDuration() : -1) - controller.service.getPosition();

                    if (controller.config.fadeOut && timeLeft > 0L) {
                        controller.applyFade(timeLeft);
                        controller.updateRemaining(timeLeft);

                        // A second countdown, of the song-end variant, replaces the controller's
                        // current one.
                        SleepCountdown countdown = new SleepCountdown(timeLeft, controller);
                        controller.countdown = countdown;

                        synchronized (countdown) {
                            countdown.schedule(timeLeft);
                        }
                        break;
                    }

                    // A negative time left is shown as zero.
                    controller.updateRemaining(timeLeft < 0L ? 0L : timeLeft);
                    break;
                }

                controller.setState(TimerState.STOPPED);
                controller.service.sendAction("com.example.music.timerstatechanged");

                MusicPlayer player = controller.service.player;

                if (player != null) {
                    // The volume factor is reset to 1.0 before playback stops.
                    player.onVolumeEnd(1.0F);
                }

                controller.service.stopPlayback();
                break;
            }
        }
    }

    public synchronized void schedule(long delayMs) {
        cancelled = false;

        // A zero or negative delay finishes at once, without touching the handler.
        if (delayMs <= 0) {
            onFinished();
            return;
        }

        endTimeMs = SystemClock.elapsedRealtime() + delayMs;
        Handler handler = this.handler;
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
    }
}
