/*
 * Orders Comparable values naturally when order is 0 and in reverse for any other order. ASCENDING
 * and DESCENDING are shared instances, and reversed switches between them.
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ASCENDING = new OrderComparator(0);
    public static final OrderComparator DESCENDING = new OrderComparator(1);
    public final int order;

    public OrderComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.order) {
            case 0:
                Comparable a = (Comparable) o1;
                Comparable b = (Comparable) o2;
                Intrinsics.checkNotNullParameter(a, "a");
                Intrinsics.checkNotNullParameter(b, "b");
                return a.compareTo(b);
            default:
                // Swapping the operands reverses the order: for 1 and 2, 2.compareTo(1) is
                // positive, so 2 sorts first.
                Comparable c = (Comparable) o1;
                Comparable d = (Comparable) o2;
                Intrinsics.checkNotNullParameter(c, "a");
                Intrinsics.checkNotNullParameter(d, "b");
                return d.compareTo(c);
        }
    }

    @Override
    public final Comparator reversed() {
        // Returns a shared instance rather than a wrapper, so any non-zero order reverses to
        // ASCENDING.
        switch (this.order) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
