package unnamed;

import android.content.Context;
import android.widget.ImageButton;

import androidx.lifecycle.LifecycleOwner;

import com.pelvefen.music.activities.base.MusicServiceViewModel;
import com.pelvefen.music.service.MusicService;

/**
 * The player's play/pause button: shows a PlayPauseDrawable that follows the service's playback
 * state (animated after the first state) and toggles playback when clicked. Subclasses add to
 * setPlaying.
 */
public class BaseMusicButtonController {
    public final ImageButton image;
    private boolean firstState = true;

    public BaseMusicButtonController(Context context, boolean isDarkTheme, MusicServiceViewModel musicServiceViewModel,
            LifecycleOwner lifecycleOwner, ImageButton image) {
        this.image = image;
        image.setImageDrawable(new PlayPauseDrawable(context, isDarkTheme));
        image.setOnClickListener(view -> {
            MusicService service = PlaybackQueueControls.service;
            if (service != null) {
                service.togglePlayPause();
            }
        });
        PlayerStateCallback callback = new PlayerStateCallback(2, this);
        musicServiceViewModel.playbackState.observe(lifecycleOwner, state -> {
            boolean first = firstState;
            firstState = false;
            callback.invoke(first, ((AppPlaybackState) state).isPlaying);
        });
    }

    /** animate is false for the first state, so the button opens in its state without animating. */
    public final void updateButtons(boolean animate, boolean isPlaying) {
        setPlaying(animate, isPlaying);
    }

    public void setPlaying(boolean animate, boolean isPlaying) {
        ((PlayPauseDrawable) image.getDrawable()).setPlaying(isPlaying, animate);
    }
}
