package unnamed;

import com.pelvefen.music.models.Song;

import java.util.List;

/** The default song order that most sorts start from: album, then disc, then track number. */
public final class SongPresort {
    private SongPresort() {
    }

    public static void sortDefault(List songs) {
        CollectionSorter.sortWith(songs, (first, second) -> {
            Song a = (Song) first;
            Song b = (Song) second;
            int byAlbum = SortUtils.compareStrings(a.getAlbumName(), b.getAlbumName());
            if (byAlbum != 0) {
                return byAlbum;
            }
            int byDisc = SortUtils.compareInts(a.getDiscNumber(), b.getDiscNumber());
            return byDisc != 0 ? byDisc : SortUtils.compareInts(a.getTrackNumber(), b.getTrackNumber());
        });
    }
}
