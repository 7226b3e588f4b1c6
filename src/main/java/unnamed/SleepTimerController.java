/*
 * Drives the sleep timer for the music service. start installs a config, resets the volume,
 * publishes state and remaining time to the view model, and schedules a fresh SleepCountdown.
 * pause, resume and stop move between STARTED, PAUSED and STOPPED, locking the current countdown
 * while they change it, and each state change is broadcast through the service's timer-state
 * action. service.timerActive marks the phase of waiting for the current song to end, during which
 * adjustTime measures from the song rather than from the stored remaining time.
 */
package unnamed;

import android.os.SystemClock;

import com.pelvefen.music.models.TimerState;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.pelvefen.music.service.MusicService;

import java.util.concurrent.atomic.AtomicLong;

public final class SleepTimerController {

    public final MusicService service;

    public SleepTimerConfig config;

    public final TimerViewModel callbacks;
    public TimerState state;
    /**
     * The last remaining time published, in ms, which adjustTime reads when the timer is not
     * waiting for the song.
     */
    public final AtomicLong remainingMs;
    public SleepCountdown countdown;

    public SleepTimerController(MusicService service, TimerViewModel callbacks) {
        super();

        this.service = service;
        this.callbacks = callbacks;
        this.config = new SleepTimerConfig(0, false, false);
        this.state = TimerState.STOPPED;
        this.remainingMs = new AtomicLong(0);
    }

    public void updateRemaining(long mills) {
        remainingMs.set(mills);
        callbacks.remaining.setValue(mills);
    }

    public void setState(TimerState timerState) {
        state = timerState;
        callbacks.timer.setValue(timerState);
    }

    public void start(SleepTimerConfig config) {
        // A zero or negative length is ignored and the current timer keeps running.
        if (config.durationMs <= 0) {
            return;
        }

        this.config = config;
        service.timerActive = false;
        MusicPlayer player = service.player;

        if (player != null) {
            player.onVolumeEnd(1.0f);
        }
        setState(TimerState.STARTED);

        service.sendAction("com.example.music.timerstatechanged");

        SleepCountdown countdown = this.countdown;

        // The old countdown is marked cancelled and its pending message 1 removed, under its lock,
        // before the new one is made.
        if (countdown != null) {
            synchronized (countdown) {
                countdown.cancelled = true;
                countdown.handler.removeMessages(1);
            }
        }
        this.countdown = null;

        updateRemaining(config.durationMs);

        MutableStateFlow durationState = callbacks.endTime;
        durationState.setValue(config.durationMs);

        countdown = new SleepCountdown(this, config.durationMs);
        this.countdown = countdown;

        synchronized (countdown) {
            countdown.schedule(config.durationMs);
        }
    }

    public void pause() {
        // Only a STARTED timer can pause; in any other state nothing changes.
        if (this.state == TimerState.STARTED) {
            setState(TimerState.PAUSED);

            MusicService service = this.service;
            service.sendAction("com.example.music.timerstatechanged");

            SleepCountdown countdown = this.countdown;

            if (countdown != null) {
                synchronized (countdown) {
                    if (!countdown.cancelled) {
                        countdown.paused = true;
                        // Time left comes from the absolute end: an end of 90,000 at a clock of
                        // 30,000 leaves 60,000 ms for resume.
                        countdown.remainingMs = countdown.endTimeMs - SystemClock.elapsedRealtime();
                        countdown.handler.removeMessages(1);
                    }
                }
            }

            MusicPlayer player = service.player;

            if (player != null) {
                player.onVolumeEnd(1.0f);
            }
        }
    }

    public void resume() {
        if (this.state == TimerState.PAUSED) {
            setState(TimerState.STARTED);

            MusicService service = this.service;
            service.sendAction("com.example.music.timerstatechanged");

            SleepCountdown sleepCountdown = this.countdown;

            if (sleepCountdown != null) {
                synchronized (sleepCountdown) {
                    // A cancelled or unpaused countdown is left alone, even though the state has
                    // already been set to STARTED.
                    if (sleepCountdown.cancelled || !sleepCountdown.paused) {
                        return;
                    }
                    sleepCountdown.paused = false;
                    sleepCountdown.schedule(sleepCountdown.remainingMs);
                }
            }
        }
    }

    public void stop() {
        MusicService service = this.service;

        // Stopping a timer that is already stopped skips the state change and broadcast, but still
        // drops the countdown and resets the volume.
        if (this.state != TimerState.STOPPED) {
            service.timerActive = false;

            setState(TimerState.STOPPED);

            service.sendAction("com.example.music.timerstatechanged");

            updateRemaining(0);

            SleepCountdown previous = this.countdown;

            if (previous != null) {
                synchronized (previous) {
                    previous.cancelled = true;
                    previous.handler.removeMessages(1);
                }
            }
        }

        this.countdown = null;

        MusicPlayer player = service.player;

        if (player != null) {
            player.onVolumeEnd(1.0f);
        }
    }

    public void applyFade(long timeLeftScaled) {
        // Fading happens only in the last ten seconds: 4,000 ms left gives a volume factor of 0.4,
        // and at 10,000 ms or more nothing changes.
        if (timeLeftScaled < 10_000L) {
            float fadeFraction = (float) timeLeftScaled / 10_000L;

            fadeFraction = MathUtils2.clamp(fadeFraction, 0.0f, 1.0f);

            MusicPlayer player = service.player;

            if (player != null) {
                player.onVolumeEnd(fadeFraction);
            }
        }
    }

    public void adjustTime(boolean add) {
        if (state == TimerState.STOPPED) return;

        long currentTime;
        // While waiting for the song to end, the base is the time left in the song; otherwise it
        // is the stored remaining time.
        if (service.timerActive) {
            MusicPlayer player = service.player;

            currentTime = (player != null ? player.getDuration() : -1) - service.getPosition();
        }
        else {
            currentTime = remainingMs.get();
        }

        // Steps of five minutes, kept between five minutes and two hours
        long newTime;

        if (add) {
            newTime = currentTime + 5 * 60_000L;

            if (newTime > 2 * 60 * 60_000L) newTime = 2 * 60 * 60_000L;
        }
        else {
            newTime = currentTime - 5 * 60_000L;

            // Example: 7 minutes minus 5 gives 2, which is raised to the 5-minute floor; 118
            // minutes plus 5 is capped at 120.
            if (newTime < 5 * 60_000L) newTime = 5 * 60_000L;
        }

        SleepTimerConfig newConfig = new SleepTimerConfig(
            newTime,
            config.finishCurrentSong,
            config.fadeOut
        );

        // The timer restarts from scratch with the new length and the same options, which also
        // clears timerActive.
        start(newConfig);
    }
}
