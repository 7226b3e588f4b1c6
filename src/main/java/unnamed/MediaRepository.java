package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.pelvefen.music.sort.Sort;

/**
 * The detail screens' sort settings: each getter reads one list's Sort and direction from the
 * shared preferences, as a pair (Sort, ascending). The sort is stored by id under
 * key_<list>_sort_order_0 and the direction under key_<list>_sort_order_asc_0.
 */
public final class MediaRepository {
    public final Context context;
    public final SharedPreferences preferences;

    public MediaRepository(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The songs of an artist's details. */
    public final KeyValuePair getSongSort() {
        return read("artist_songs", Sort.NAME);
    }

    /** The albums of an artist's details. */
    public final KeyValuePair getAlbumSort() {
        return read("artist_albums", Sort.YEAR);
    }

    /** The songs of a genre's details. */
    public final KeyValuePair getSortKey() {
        return read("genre_songs", Sort.NAME);
    }

    /** The songs of an album's details. */
    public final KeyValuePair getDefaultSort() {
        return read("album_songs", Sort.TRACK_NUMBER);
    }

    /** The songs of a playlist's details; DEFAULT is the playlist's own order. */
    public final KeyValuePair getPlaylistSort() {
        return read("playlist_songs", Sort.DEFAULT);
    }

    private KeyValuePair read(String list, Sort defaultSort) {
        int id = preferences.getInt("key_" + list + "_sort_order_0", defaultSort.getId());
        Sort sort = defaultSort;
        for (Sort candidate : Sort.values()) {
            if (candidate.getId() == id) {
                sort = candidate;
            }
        }
        return new KeyValuePair(sort, preferences.getBoolean("key_" + list + "_sort_order_asc_0", true));
    }
}
