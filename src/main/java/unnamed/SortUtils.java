/*
 * Sorts lists in place with a comparator and compares strings by the default locale's collation,
 * and ints and longs by value. sortedWith copies every element of an iterable into a new ArrayList
 * and sorts that copy, so the iterable itself is left in its order.
 */
package unnamed;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Sorting of lists and the comparisons of the sort orders. */
public final class SortUtils {
    public static final Collator COLLATOR = Collator.getInstance();

    private SortUtils() {
    }

    public static void sortWith(List list, Comparator comparator) {
        // Lists of zero or one element are returned untouched without calling the sort.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        sortWith(list, comparator);
        return list;
    }

    public static int compareStrings(String a, String b) {
        // A null string compares as the empty string, so compareStrings(null, "") is 0.
        return COLLATOR.compare(a == null ? "" : a, b == null ? "" : b);
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }
}
