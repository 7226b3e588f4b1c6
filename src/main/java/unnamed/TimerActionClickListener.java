/*
 * Click handler for the timer settings fragment. Mode 0 only expands the sheet. Any other mode
 * first stops the sleep timer through the service's controller, when both exist, and then expands
 * the sheet.
 */
package unnamed;

import android.view.View;

import com.pelvefen.music.service.MusicService;

public final class TimerActionClickListener implements View.OnClickListener {

    public final TimerSettingsFragment owner;
    public final int mode;

    public TimerActionClickListener(TimerSettingsFragment timerSettingsFragment, int mode) {
        this.mode = mode;
        this.owner = timerSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                this.owner.expandSheet();
                return;
            } default: {
                // The service comes from a static field and may be null, in which case only the
                // sheet expands.
                MusicService service = PlaybackQueueControls.service;

                if (service != null) {
                    SleepTimerController controller = service.getSleepTimerController();

                    if (controller != null) {
                        controller.stop();
                    }
                }

                this.owner.expandSheet();
            }
        }
    }
}
