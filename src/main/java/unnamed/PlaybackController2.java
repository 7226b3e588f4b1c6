package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The folder lists' item animator, set once the first load is shown. Rows that only change their
 * content are rebound in place rather than cross-faded.
 */
public final class PlaybackController2 extends DefaultItemAnimator {
    /** The way the last folder change went: 1 into a folder, -1 back out. */
    public int mode;

    public PlaybackController2(Context context) {
        setSupportsChangeAnimations(false);
    }
}
