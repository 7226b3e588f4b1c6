package unnamed;

import android.content.Context;

import com.pelvefen.music.sort.Sort;

/**
 * The add-to-playlist sheet's sort setting: its playlists sort as the playlists tab sorts them,
 * stored under the sheet's own keys (the ones its sort dialog writes).
 */
public final class SortManager extends SortPreference {
    public SortManager(Context context) {
        super(context, 3);
    }

    @Override
    public String getSortOrderKey() {
        return "key_add_to_playlist_sort_order_0";
    }

    @Override
    public String getSortOrderAscKey() {
        return "key_add_to_playlist_sort_order_asc_0";
    }

    /** The id of the stored sort, or of the default one. */
    public int getCurrent() {
        return preferences.getInt(getSortOrderKey(), getDefaultSort().getId());
    }

    /** The sort with this id; an unknown id gives the first playlist sort. */
    public Sort sortFor(int id) {
        return sortFromIndex(id);
    }
}
