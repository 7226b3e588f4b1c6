package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * A combine function picked by kind. Kind 28 (the only one created, by DispatchLambda kind 10):
 * the songs (first) ordered by the stored sort order (second). The order's format is a guess:
 * a field name ("title", "artist", "album"), " DESC" reverses it;
 * null or another value keeps the playlist's own order.
 */
public final class SimpleLambda implements Function3 {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object songs, Object order, Object continuation) {
        List<?> list = (List<?>) songs;
        String sortOrder = (String) order;
        if (sortOrder == null || list == null) {
            return list;
        }
        boolean descending = sortOrder.endsWith(" DESC");
        String field = descending ? sortOrder.substring(0, sortOrder.length() - 5) : sortOrder;
        java.util.Comparator<Object> comparator;
        switch (field) {
            case "title":
                comparator = (a, b) -> compare(((com.pelvefen.music.models.Song) a).getTitle(), ((com.pelvefen.music.models.Song) b).getTitle());
                break;
            case "artist":
                comparator = (a, b) -> compare(((com.pelvefen.music.models.Song) a).getArtistName(), ((com.pelvefen.music.models.Song) b).getArtistName());
                break;
            case "album":
                comparator = (a, b) -> compare(((com.pelvefen.music.models.Song) a).getAlbumName(), ((com.pelvefen.music.models.Song) b).getAlbumName());
                break;
            default:
                return list;
        }
        ArrayList<Object> sorted = new ArrayList<>(list);
        Collections.sort(sorted, descending ? comparator.reversed() : comparator);
        return sorted;
    }

    private static int compare(String a, String b) {
        return String.CASE_INSENSITIVE_ORDER.compare(a == null ? "" : a, b == null ? "" : b);
    }
}
