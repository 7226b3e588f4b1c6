/*
 * One-second tick loop for the timer screen. Each message 2 reads the shared timer state; when the
 * timer is STARTED with a song loaded, it passes the remaining milliseconds to the listener
 * fragment, then posts itself again. The first message 2 has to be sent from outside to start the
 * loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.pelvefen.music.models.TimerState;
import com.pelvefen.music.service.MusicService;

public final class TimerTickHandler extends Handler {

    /**
     * The listener is stored as a Fragment and cast back to TimerTickListener on each tick; when
     * it is null, nothing is delivered but ticks keep running.
     */
    public Fragment listener;
    public boolean tickEnabled;

    public TimerTickHandler(TimerTickListener listener) {
        this.listener = (Fragment) listener;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);

        if (message.what == 2) {
            TimerViewModel viewModel = PlaybackQueueControls.store;
            TimerViewModel store = PlaybackQueueControls.getStore();

            long remainingState = ((Number) store.remaining.getValue()).longValue();

            int duration = PlaybackQueueControls.getSongDurationMillis();

            TimerState timerState = PlaybackQueueControls.getTimerState();

            // Ticks are delivered only while the timer is STARTED and a song of a positive length
            // is loaded.
            if (duration > 0 && timerState == TimerState.STARTED) {
                MusicService service = PlaybackQueueControls.service;

                if (service != null && service.timerActive) {
                    Fragment listener = this.listener;
                    if (listener != null) {
                        TimerTickListener tickListener = (TimerTickListener) listener;

                        // With a duration of 200,000 and a position of 150,000, the listener gets
                        // 50,000.
                        long playerPosition = service != null ? service.getPosition() : -1;

                        // While waiting for the song to end, the value is the time left in the
                        // song instead of the stored remaining time.
                        tickListener.onTick((long) duration - playerPosition);
                    }
                } else {
                    Fragment listener = this.listener;
                    if (listener != null) {
                        TimerTickListener tickListener = (TimerTickListener) listener;
                        tickListener.onTick(remainingState);

                    }
                }
            }

            Message tick = this.obtainMessage(2);
            // Removing pending messages with code 2 first keeps only one tick queued, even if
            // another was posted elsewhere.
            this.removeMessages(2);
            this.sendMessageDelayed(tick, 1000L);
        }
    }
}
