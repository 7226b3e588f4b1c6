package unnamed;

import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.pelvefen.music.activities.base.MusicServiceViewModel;
import com.pelvefen.music.activities.main.MainActivityViewModel;
import com.pelvefen.music.models.Song;

/**
 * Shows the playing song on the player's three text lines: title, artist and the file's format
 * line (SongInfoUpdater), each time the service reports its state.
 */
public final class MediaInfoBinder {
    public final TextView titleView;
    public final TextView artistView;
    public final TextView infoView;
    private Song shown;

    public MediaInfoBinder(MusicServiceViewModel musicServiceViewModel, MainActivityViewModel mainViewModel,
            LifecycleOwner lifecycleOwner, MusicPlayer player, TextView titleView, TextView artistView, TextView infoView) {
        this.titleView = titleView;
        this.artistView = artistView;
        this.infoView = infoView;
        SongInfoUpdater songUpdater = new SongInfoUpdater(this, 0);
        musicServiceViewModel.playbackState.observe(lifecycleOwner, state -> {
            Song song = ((AppPlaybackState) state).song;
            // Play and pause broadcasts carry the same song; the lines change only with the song.
            if (!song.equals(shown)) {
                shown = song;
                songUpdater.invoke(song);
            }
        });
    }
}
