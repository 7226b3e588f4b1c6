package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The sort setting of one list: which Sort it uses (its id, under getSortOrderKey) and whether
 * it runs ascending (under getSortOrderAscKey), both in the default shared preferences. A
 * subclass names the keys and the default, maps a stored id back to a Sort and sorts a list by it.
 */
public abstract class ListSorter {
    public final Context context;
    public final SharedPreferences preferences;

    public ListSorter(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public abstract String getSortOrderKey();

    public abstract String getSortOrderAscKey();

    public abstract Sort getDefaultSort();

    public abstract Sort sortFromIndex(int index);

    /** Sorts list in place by sort, ascending, and returns it. */
    public abstract ArrayList sortSongs(ArrayList list, Sort sort);

    public final Sort getSort() {
        String key = getSortOrderKey();
        if (!preferences.contains(key)) {
            return getDefaultSort();
        }
        return sortFromIndex(preferences.getInt(key, getDefaultSort().getId()));
    }

    public final boolean isAscending() {
        return preferences.getBoolean(getSortOrderAscKey(), true);
    }

    /** A sorted copy of items; descending is the ascending order reversed. */
    public final ArrayList sort(Collection items, Sort sort, boolean ascending) {
        return sortInPlace(new ArrayList(items), sort, ascending);
    }

    public final ArrayList sortAlbums(Collection albums, Sort sort, boolean ascending) {
        return sort(albums, sort, ascending);
    }

    public final ArrayList sortInPlace(ArrayList items, Sort sort, boolean ascending) {
        ArrayList sorted = sortSongs(items, sort);
        if (!ascending) {
            Collections.reverse(sorted);
        }
        return sorted;
    }

    /**
     * sort with its defaults: bit 2 of defaults takes the stored Sort for sort; the direction is
     * always the stored one.
     */
    public static ArrayList sort(ListSorter sorter, List items, Sort sort, int defaults) {
        if ((defaults & 2) != 0 || sort == null) {
            sort = sorter.getSort();
        }
        return sorter.sort(items, sort, sorter.isAscending());
    }

    public static ArrayList sortWith(ListSorter sorter, List items, Sort sort, int defaults) {
        return sort(sorter, items, sort, defaults);
    }

    public static ArrayList sortList(ListSorter sorter, List items, Sort sort, int defaults) {
        return sort(sorter, items, sort, defaults);
    }
}
