/*
 * Compares two songs by the one field picked by kind. invoke casts both arguments to Song and
 * returns the SortUtils result for that field: string comparison for text fields, long comparison
 * for dates and duration, and int comparison for disc, track and year.
 */
package unnamed;

import com.pelvefen.music.models.Song;

/**
 * Compares two songs by one key for one pass of SongsSortPreference.sortSongs: 6 and 11 title,
 * 7 and 10 artist, 8 genre, 9 date modified, 12 album artist, 13 date added, 14 duration, 15 disc,
 * 16 track number, 17 year, 18 composer.
 */
public final class SortKeyFunction implements BinaryFunction {
    /**
     * Fixed at construction, so one instance compares by the same field on every call.
     */
    public final int kind;

    public SortKeyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Song a = (Song) first;
        Song b = (Song) second;
        // An unsupported kind is only caught when two songs are compared. For example, new
        // SortKeyFunction(5) builds without error, but its first comparison throws
        // IllegalArgumentException with the message "sort key 5".
        switch (kind) {
            case 6:
            case 11:
                return SortUtils.compareStrings(a.getTitle(), b.getTitle());
            case 7:
            case 10:
                // Compares the raw artist name, not the display artist name that list rows show.
                return SortUtils.compareStrings(a.getArtistName(), b.getArtistName());
            case 8:
                return SortUtils.compareStrings(a.getGenre(), b.getGenre());
            case 9:
                return SortUtils.compareLongs(a.getDateModified(), b.getDateModified());
            case 12:
                // Compares the raw album artist tag.
                return SortUtils.compareStrings(a.getAlbumArtist(), b.getAlbumArtist());
            case 13:
                return SortUtils.compareLongs(a.getDateAdded(), b.getDateAdded());
            case 14:
                return SortUtils.compareLongs(a.getDuration(), b.getDuration());
            case 15:
                return SortUtils.compareInts(a.getDiscNumber(), b.getDiscNumber());
            case 16:
                return SortUtils.compareInts(a.getTrackNumber(), b.getTrackNumber());
            case 17:
                return SortUtils.compareInts(a.getYear(), b.getYear());
            case 18:
                return SortUtils.compareStrings(a.getComposer(), b.getComposer());
            default:
                throw new IllegalArgumentException("sort key " + kind);
        }
    }
}
