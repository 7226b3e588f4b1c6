package unnamed;

import java.util.Comparator;

/** Orders search rows (KeyedItem) by the score built for ranking (build), highest first; kind 8 is the one its callers use. */
public final class ScoreSelector implements Comparator {
    public final int kind;

    public ScoreSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((Number) ((KeyedItem) b).build).intValue(), ((Number) ((KeyedItem) a).build).intValue());
    }
}
