package unnamed;

import java.util.Comparator;

/** Orders search rows (KeyedItem) by score, highest first; kind 8 is the one its callers use. */
public final class ScoreSelector implements Comparator {
    public final int kind;

    public ScoreSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Number) ((KeyedItem) b).score).intValue(), ((Number) ((KeyedItem) a).score).intValue());
    }
}
