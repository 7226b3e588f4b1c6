/*
 * Song-specific sort settings built on ListSorter: it supplies the preference keys for sort order
 * and direction, NAME as the default, the lookup from index to Sort, and the sorting itself.
 * sortSongs reorders the given list in place through one or more comparator passes and returns
 * that same list.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;

public final class SongsSortPreference extends ListSorter {
    public final String sortOrderKey;
    public final String sortOrderAscKey;
    public final Sort defaultSort;

    public SongsSortPreference(Context context) {
        super(context);
        // Appending the literal 0 gives "key_songs_sort_order_0" here and
        // "key_songs_sort_order_asc_0" on the next line.
        this.sortOrderKey = "key_songs_sort_order_" + 0;
        this.sortOrderAscKey = "key_songs_sort_order_asc_" + 0;
        this.defaultSort = Sort.NAME;
    }

    @Override
    public final String getSortOrderAscKey() {
        return this.sortOrderAscKey;
    }

    @Override
    public final Sort getDefaultSort() {
        return this.defaultSort;
    }

    @Override
    public final String getSortOrderKey() {
        return this.sortOrderKey;
    }

    @Override
    public final Sort sortFromIndex(int index) {
        // index is a position in Sort.values(), which follows the enum's declaration order.
        return (Sort) ItemLookup.elementAt(index, Sort.values());
    }

    @Override
    public final ArrayList sortSongs(ArrayList songs, Sort sort) {
        // Where several passes run, the last one sets the final order by its key. Earlier passes,
        // SongPresort.sortDefault included, can only matter among items the last pass treats as
        // equal. The FunctionComparator kind alters no pass, because compare makes the same call
        // for every kind.
        switch (sort) {
            case NAME:
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(6), 1));
                break;
            case ALBUM_NAME:
                // Album name uses only the default presort, with no extra comparator pass.
                SongPresort.sortDefault(songs);
                break;
            case ARTIST_NAME:
                SongPresort.sortDefault(songs);
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(10), 5));
                break;
            case ALBUM_ARTIST_NAME:
                SongPresort.sortDefault(songs);
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(12), 6));
                break;
            case DATE_ADDED:
                SongPresort.sortDefault(songs);
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(13), 7));
                break;
            case DURATION:
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(14), 8));
                break;
            case TRACK_NUMBER:
                // Three passes and no presort; the pass with SortKeyFunction(16) runs last and
                // decides the primary order.
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(11), 9));
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(15), 10));
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(16), 11));
                break;
            case YEAR:
                SongPresort.sortDefault(songs);
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(17), 12));
                break;
            case COMPOSER:
                SongPresort.sortDefault(songs);
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(18), 0));
                break;
            case GENRE:
                SongPresort.sortDefault(songs);
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(7), 2));
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(8), 3));
                break;
            case DATE_MODIFIED:
                CollectionSorter.sortWith(songs, new FunctionComparator(new SortKeyFunction(9), 4));
                break;
            // Any other Sort value returns the list unchanged.
            default:
                break;
        }

        return songs;
    }
}
