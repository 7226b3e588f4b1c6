package unnamed;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.Genre;

import kotlin.jvm.functions.Function1;

/**
 * The sort key of an album (kinds 3 to 17), artist (19 to 23) or genre (25 to 27) for one pass of
 * SortPreference.sortSongs. The last pass of a sort takes its main key; the earlier ones order ties.
 */
public final class SortKeySelector implements Function1 {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (kind) {
            case 3:
            case 13:
            case 16:
                return ((Album) item).getYear();
            case 10:
            case 15:
            case 4:
            case 7:
            case 8:
                return ((Album) item).getArtistName();
            case 11:
            case 12:
            case 14:
            case 17:
            case 6:
                return ((Album) item).getTitle();
            case 5:
                return ((Album) item).getSongCount();
            case 9:
                return ((Album) item).getDateAdded();
            case 19:
            case 20:
            case 22:
                return ((Artist) item).getActualName();
            case 21:
                return ((Artist) item).getSongCount();
            case 23:
                return ((Artist) item).getAlbumCount();
            case 25:
            case 26:
                return ((Genre) item).getName();
            case 27:
                return ((Genre) item).getSongs().size();
            default:
                throw new IllegalArgumentException("sort key " + kind);
        }
    }
}
