/*
 * Adapts one object to several callback shapes: an action and an activity-result handler that do
 * nothing, a function that formats a pair as text, and a helper that plays one song.
 */
package unnamed;

import android.util.Pair;

import androidx.activity.result.ActivityResultCallback;

import java.util.function.Function;

import com.pelvefen.music.models.Song;

/**
 * Implementation of several small callbacks; which one applies is selected by {@link #variant}.
 */
public final class PlayerCallbackAdapter implements
                                              Action3, Function,
                                              ActivityResultCallback {

    // region Variables

    public final int variant;

    // endregion

    // region Constructor

    public PlayerCallbackAdapter(final int variant) {
        this.variant = variant;
    }

    // endregion

    public void playSong(final Object item) {
        // The item must be a Song; wrapping it in a one-element list means that index 0 passed on
        // is this song.
        final Song selectedSong = (Song) item;
        final var list = DensityUtils.listOf(selectedSong);
        PlaybackQueueControls.playSongs(list, 0, true);
    }

    @Override
    public void perform() {}

    @Override
    public void onActivityResult(final Object event) {

    }

    @Override
    public Object apply(final Object input) {
        final Pair pair = (Pair) input;
        // String concatenation joins the parts, so a pair (Artist, 3) gives "Artist: 3", and a
        // null part prints as "null".
        return pair.first + ": " + pair.second;
    }
}
