/*
 * Comparable pair that sorts by order first and then by index, both ascending.
 */
package unnamed;

public final class OrderedIndex implements Comparable {
    public int index;
    public int order;

    @Override
    public int compareTo(Object o) {
        OrderedIndex other = (OrderedIndex) o;
        if (order != other.order) {
            // For example, order 2 index 0 against order 1 index 9 gives 1, so the order-1 entry
            // sorts first.
            return order - other.order;
        }

        return index - other.index;
    }

    @Override
    public String toString() {
        return "Order{order=" + order + ", index=" + index + "}";
    }
}
