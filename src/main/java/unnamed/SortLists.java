/*
 * Fixed lists of the Sort values each library tab offers. List.of makes them unmodifiable and
 * rejects null elements, so callers can share them but cannot change them.
 */
package unnamed;

import com.pelvefen.music.sort.Sort;

import java.util.List;

/** The sorts each library list offers, in the order SortPreference.sortSongs handles them. */
public final class SortLists {
    public static final List<Sort> albumSorts =
            List.of(Sort.NAME, Sort.ARTIST_NAME, Sort.YEAR, Sort.SONG_COUNT, Sort.DATE_ADDED);
    public static final List<Sort> artistSorts = List.of(Sort.NAME, Sort.SONG_COUNT, Sort.ALBUM_COUNT);
    public static final List<Sort> genreSorts = List.of(Sort.NAME, Sort.SONG_COUNT);
    public static final List<Sort> playlistSorts =
            List.of(Sort.NAME, Sort.SONG_COUNT, Sort.DATE_MODIFIED, Sort.DATE_ADDED);

    /**
     * Private, as the class only holds constants.
     */
    private SortLists() {
    }
}
