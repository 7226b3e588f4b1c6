/*
 * Runs one of three service tasks chosen by action. Action 0 saves the player's position to
 * settings, 1 stops playback with setPlaying(false), and any other value shows a short toast of
 * the bj string.
 */
package unnamed;

import android.widget.Toast;

import com.pelvefen.music.R;
import com.pelvefen.music.service.MusicService;

// Runnables posted by MusicService; the action selects which one runs.
public final class ServiceDelayedTask implements Runnable {
    public final int action;
    public final MusicService service;

    public ServiceDelayedTask(MusicService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final void run() {
        MusicService musicService = this.service;
        switch (this.action) {
            case 0:
                MusicPlayer player = musicService.player;
                // No player maps to -1, the same as a player reporting -1. In both cases nothing
                // is written, so the stored position is left unchanged.
                int position = player != null ? player.position() : -1;
                if (position != -1) {
                    AppSettings settingsStore = AppSettings.Companion.getInstance(musicService);
                    IntPreference positionSetting = settingsStore.positionSetting;
                    positionSetting.writeValue(position);
                    return;
                }
                return;
            case 1:
                musicService.setPlaying(false);
                return;
            default:
                Toast.makeText(musicService, musicService.getResources().getString(R.string.bj), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
