/*
 * Callback that receives an untyped value; onSong is an optional hook that does nothing unless
 * overridden.
 */
package unnamed;

import com.pelvefen.music.models.Song;

public interface SongCallback {
    void onValue(Object value);

    default void onSong(Song song) { }
}
