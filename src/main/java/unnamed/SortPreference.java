/*
 * Stores and applies sort choices for one of four list kinds chosen by type: 0 albums, 1 artists,
 * 2 genres, 3 playlists. The constructor fixes the two preference keys and the default sort, and
 * the getters return them; sortFromIndex turns a stored id into a Sort from that type's list, and
 * sortSongs runs the comparators registered for a type and a Sort.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.List;

public class SortPreference extends ListSorter {
  public final String key;
  public final String ascendingKey;
  public final Sort defaultSort;
  /**
   * Selects the branch in every switch below and is fixed at construction.
   */
  public final int type;

  public SortPreference(
      Context context,
      int type) {
    super(context);
    this.type = type;
    switch (type) {
      case 1:
        ascendingKey = "key_artists_sort_order_asc_0";
        key = "key_artists_sort_order_0";
        defaultSort = Sort.NAME;
        break;
      case 2:
        ascendingKey = "key_genres_sort_order_asc_0";
        key = "key_genres_sort_order_0";
        defaultSort = Sort.NAME;
        break;
      case 3:
        // Playlists keep the two keys the other way round.
        ascendingKey = "key_playlists_sort_order_0";
        key = "key_playlists_sort_order_asc_0";
        defaultSort = Sort.NAME;
        break;
      case 0:
      default:
        ascendingKey = "key_albums_sort_order_asc_0";
        key = "key_albums_sort_order_0";
        defaultSort = Sort.NAME;
    }
  }

  @Override
  public String getSortOrderAscKey() {
    // For playlists this undoes the constructor's swap: type 3 returns key,
    // "key_playlists_sort_order_asc_0", matching the _asc_ key the other types return.
    switch (type) {
      case 0:
      case 1:
      case 2:
        return ascendingKey;
      default:
        return key;
    }
  }

  @Override
  public Sort getDefaultSort() {
    // Each branch returns defaultSort, which the constructor sets to NAME for every type.
    switch (type) {
      case 3:
      case 2:
      case 1:
      case 0:
      default:
        return defaultSort;
    }
  }

  @Override
  public String getSortOrderKey() {
    // Type 3 returns ascendingKey, here "key_playlists_sort_order_0", so the plain key goes with
    // the sort order again.
    switch (type) {
      case 0:
      case 1:
      case 2:
        return key;
      default:
        return ascendingKey;
    }
  }

  @Override
  public final Sort sortFromIndex(final int id) {
    List<Sort> sorts;
    switch (type) {
      case 0:
        sorts = SortLists.albumSorts;
        break;
      case 1:
        sorts = SortLists.artistSorts;
        break;
      case 2:
        sorts = SortLists.genreSorts;
        break;
      default:
        sorts = SortLists.playlistSorts;
    }

    final var sort =
        sorts.stream().filter(filterSort -> filterSort.getId() == id).findFirst().orElse(null);
    if (sort == null) {
      // Fallback example: for type 0, an id that no album Sort has returns albumSorts.get(0).
      return sorts.get(0);
    }

    return sort;
  }

  @Override
  public final ArrayList sortSongs(ArrayList list, Sort sort) {
    switch (type) {
      case 0:
        // Several cases run two or three sorts one after another on the same list, so changing
        // their order may change the result.
        switch (sort) {
          case NAME:
            CollectionSorter.sort(list, new KeyComparator(4, new SortKeySelector(3)));
            CollectionSorter.sort(list, new KeyComparator(10, new SortKeySelector(10)));
            CollectionSorter.sort(list, new KeyComparator(11, new SortKeySelector(11)));
            break;
          case ARTIST_NAME:
            CollectionSorter.sort(list, new KeyComparator(12, new SortKeySelector(12)));
            CollectionSorter.sort(list, new KeyComparator(13, new SortKeySelector(13)));
            CollectionSorter.sort(list, new KeyComparator(14, new SortKeySelector(8)));
            break;
          case YEAR:
            CollectionSorter.sort(list, new KeyComparator(15, new SortKeySelector(14)));
            CollectionSorter.sort(list, new KeyComparator(16, new SortKeySelector(15)));
            CollectionSorter.sort(list, new KeyComparator(17, new SortKeySelector(16)));
            break;
          case SONG_COUNT:
            CollectionSorter.sort(list, new KeyComparator(3, new SortKeySelector(17)));
            CollectionSorter.sort(list, new KeyComparator(5, new SortKeySelector(4)));
            CollectionSorter.sort(list, new KeyComparator(6, new SortKeySelector(5)));
            break;
          case DATE_ADDED:
            CollectionSorter.sort(list, new KeyComparator(7, new SortKeySelector(6)));
            CollectionSorter.sort(list, new KeyComparator(8, new SortKeySelector(7)));
            CollectionSorter.sort(list, new KeyComparator(9, new SortKeySelector(9)));
            break;
          default:
            break;
        }
        break;
      case 1:
        // Artists handle only NAME, SONG_COUNT and ALBUM_COUNT.
        switch (sort) {
          case NAME:
            CollectionSorter.sort(list, new KeyComparator(18, new SortKeySelector(19)));
            break;
          case SONG_COUNT:
            CollectionSorter.sort(list, new KeyComparator(19, new SortKeySelector(20)));
            CollectionSorter.sort(list, new KeyComparator(20, new SortKeySelector(21)));
            break;
          case ALBUM_COUNT:
            CollectionSorter.sort(list, new KeyComparator(21, new SortKeySelector(22)));
            CollectionSorter.sort(list, new KeyComparator(22, new SortKeySelector(23)));
            break;
          default:
            break;
        }
        break;
      case 2:
        // Genres handle only NAME and SONG_COUNT.
        switch (sort) {
          case NAME:
            CollectionSorter.sort(list, new KeyComparator(24, new SortKeySelector(25)));
            break;
          case SONG_COUNT:
            CollectionSorter.sort(list, new KeyComparator(25, new SortKeySelector(26)));
            CollectionSorter.sort(list, new KeyComparator(26, new SortKeySelector(27)));
            break;
          default:
            break;
        }
        break;
      default:
        // Playlists, and any type above 2, use PlaylistKeyComparator for NAME, SONG_COUNT,
        // DATE_MODIFIED and DATE_ADDED; DATE_MODIFIED adds a final KeyComparator pass.
        switch (sort) {
          case NAME:
            CollectionSorter.sort(
                list, new PlaylistKeyComparator(new PlaylistKeySelector(0), 1));
            break;
          case SONG_COUNT:
            CollectionSorter.sort(
                list, new PlaylistKeyComparator(new PlaylistKeySelector(3), 2));
            CollectionSorter.sort(
                list, new PlaylistKeyComparator(new PlaylistKeySelector(4), 3));
            break;
          case DATE_MODIFIED:
            CollectionSorter.sort(
                list, new PlaylistKeyComparator(new PlaylistKeySelector(5), 4));
            CollectionSorter.sort(list, new KeyComparator(29, new PlaylistKeySelector(1)));
            break;
          case DATE_ADDED:
            CollectionSorter.sort(
                list, new PlaylistKeyComparator(new PlaylistKeySelector(2), 0));
            break;
          default:
            break;
        }
        break;
    }
    return list;
  }
}
