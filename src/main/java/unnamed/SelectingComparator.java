package unnamed;

import java.util.Comparator;

/** Orders WeightedShuffler's scored tiles (tile, sampled score) by their score, highest first. */
public final class SelectingComparator implements Comparator<Object> {
    public final int kind;

    public SelectingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Double.compare(((Number) ((KeyValuePair) b).second).doubleValue(), ((Number) ((KeyValuePair) a).second).doubleValue());
    }
}
