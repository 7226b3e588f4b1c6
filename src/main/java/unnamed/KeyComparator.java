package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/**
 * Compares two items by the key that selector takes from each: strings by the collator, other keys
 * by their natural order. kind only tells the passes apart.
 */
public class KeyComparator implements Comparator {
    public final int kind;
    public final Function1 selector;

    public KeyComparator(int kind, Function1 selector) {
        this.kind = kind;
        this.selector = selector;
    }

    @Override
    public final int compare(Object first, Object second) {
        Object a = selector.invoke(first);
        Object b = selector.invoke(second);
        if (a instanceof String || b instanceof String) {
            return SortUtils.compareStrings((String) a, (String) b);
        }
        return ((Comparable) a).compareTo(b);
    }
}
