package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/** The natural order of Comparable values, as Guava's Ordering.natural(); null is not allowed. */
public final class NaturalOrder implements Comparator, Serializable {
    public static final NaturalOrder INSTANCE = new NaturalOrder();

    private NaturalOrder() {
    }

    @Override
    public int compare(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException();
        }
        return ((Comparable) first).compareTo(second);
    }
}
