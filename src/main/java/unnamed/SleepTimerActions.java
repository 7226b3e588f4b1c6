package unnamed;

import android.content.Context;

import com.pelvefen.music.service.MusicService;

/**
 * Sleep timer actions of the player screens.
 */
public final class SleepTimerActions {
    /**
     * Stops the running sleep timer, as the timer sheet's stop button does. With no service or
     * no controller there is no timer to stop.
     */
    public static void stopTimer(Context context) {
        MusicService service = PlaybackQueueControls.service;
        if (service != null) {
            SleepTimerController controller = service.getSleepTimerController();
            if (controller != null) {
                controller.stop();
            }
        }
    }
}
