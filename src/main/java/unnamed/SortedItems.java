/*
 * Copies the items of a MultisetNode into an array, checks them and sorts them with a shared
 * comparator before wrapping them as an immutable list.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;

public final class SortedItems {

    /**
     * One comparator shared by every instance, built from a CctBackendHandler and natural order.
     */
    public static final ItemComparator ORDER = new ItemComparator(new CctBackendHandler(8),
                                                                  NaturalOrder.INSTANCE);

    static {
        // Runs once when the class first loads. It builds an instance over the empty node and
        // looks up keys 0 and 1.
        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        new SortedItems(MultisetNode.EMPTY);
        IndexKeys.keyFor(0);
        IndexKeys.keyFor(1);
    }

    public SortedItems(MultisetNode multisetNode) {
        AbstractCollection collection = multisetNode;
        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        ItemComparator comparator = SortedItems.ORDER;
        // getClass here serves only as a null check.
        comparator.getClass();
        // Only reached for a null argument, which then fails on the first dereference
        if (multisetNode == null) {
            ImmutableListIterator iterator = multisetNode.listIterator(0);
            ArrayList arrayList = new ArrayList<>();
            iterator.getClass();
            while (iterator.hasNext()) {
                arrayList.add(iterator.next());
            }
            collection = arrayList;
        }
        Object[] array = collection.toArray();
        ArrayChecks.checkElements(array.length, array);
        // Arrays.sort on objects is stable, so items the comparator ranks equal keep their order.
        Arrays.sort(array, comparator);
        // The list built here is not stored, so an instance keeps no sorted data.
        ImmutableList.asImmutableList(array.length, array);
    }
}
