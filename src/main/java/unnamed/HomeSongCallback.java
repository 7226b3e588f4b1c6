package unnamed;

import com.pelvefen.music.models.Song;

import java.util.Collections;

/**
 * The song callback HomeFragment hands HomeAdapter for its song rows (SongAdapter keeps it):
 * a song given back is played on its own.
 */
public final class HomeSongCallback implements SongCallback {
    public final HomeFragment fragment;

    public HomeSongCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(Object value) {
        if (value instanceof Song) {
            PlaybackQueueControls.playSongs(Collections.singletonList((Song) value), 0, true, null);
        }
    }
}
