package unnamed;

import com.pelvefen.music.backup.PlaylistSongWire;
import java.util.Comparator;
import java.util.Map;

/** Orders the lists its callers sort; kind picks what is compared. */
public final class BaseComparator implements Comparator<Object> {
    public final int kind;

    public BaseComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                // Palette candidates: highest score first.
                return Double.compare(((Number) ((Map.Entry) b).getValue()).doubleValue(), ((Number) ((Map.Entry) a).getValue()).doubleValue());
            case 4:
                // Queue songs by their float score, lowest first.
                return Float.compare(((Number) ((KeyValuePair) a).first).floatValue(), ((Number) ((KeyValuePair) b).first).floatValue());
            case 5:
                // Backed-up playlist songs by their position in the playlist.
                return Integer.compare(((PlaylistSongWire) a).position, ((PlaylistSongWire) b).position);
            case 9:
                return Integer.compare(((ScoredSuggestion) b).score, ((ScoredSuggestion) a).score);
            case 10:
                return Integer.compare(((ScoredSuggestionCopy) b).score, ((ScoredSuggestionCopy) a).score);
            default:
                // Tag attributes by their key, ignoring case.
                return String.CASE_INSENSITIVE_ORDER.compare((String) ((Map.Entry) a).getKey(), (String) ((Map.Entry) b).getKey());
        }
    }
}
