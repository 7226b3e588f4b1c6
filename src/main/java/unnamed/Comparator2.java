package unnamed;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.Song;

import java.util.Comparator;

/**
 * The comparators that the browse lists, the layout checks and the log and affinity lists sort
 * with, one kind each: 3 and 8 songs by title, 4 albums by title, 5 artists by name, 6 genres by
 * name, 7 playlists by name, 9 child extents (int[] {start, end}) by start, 16 crash logs newest
 * first, 21 item rects by adapter position, 22 song affinities by last play, oldest first.
 */
public final class Comparator2 implements Comparator {
    public final int kind;

    public Comparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 3:
            case 8:
                return compareValues(((Song) a).getTitle(), ((Song) b).getTitle());
            case 4:
                return compareValues(((Album) a).getTitle(), ((Album) b).getTitle());
            case 5:
                return compareValues(((Artist) a).getActualName(), ((Artist) b).getActualName());
            case 6:
                return compareValues(((Genre) a).getName(), ((Genre) b).getName());
            case 7:
                return compareValues(((Playlist3) a).name, ((Playlist3) b).name);
            case 9:
                return Integer.compare(((int[]) a)[0], ((int[]) b)[0]);
            case 16:
                return Long.compare(((CrashLogEntry) b).timestampMillis, ((CrashLogEntry) a).timestampMillis);
            case 21:
                return Integer.compare(((SpanRect) a).spanCount, ((SpanRect) b).spanCount);
            case 22:
                return Long.compare(((SongAffinity) a).lastPlayedAt, ((SongAffinity) b).lastPlayedAt);
            default:
                throw new IllegalStateException("Comparator2 has no kind " + kind);
        }
    }

    /** Null first, then the natural order, as Kotlin's compareValues. */
    private static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
