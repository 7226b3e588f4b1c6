/*
 * Read-only list view over an Item array, with size and get read straight from the array. The
 * search methods first reject any argument that is not an Item, then pass it to the Item-typed
 * overloads of the base class.
 */
package unnamed;

import java.util.RandomAccess;

public final class IndexedItemList extends AbstractIndexedList implements RandomAccess {

    public final Item[] items;
    public final int[] indices;

    public IndexedItemList(Item[] items, int[] indices) {
        super(0);
        this.items = items;
        this.indices = indices;
    }

    @Override
    public int size() {
        return items.length;
    }

    /**
     * A non-Item or null argument yields false without reaching the base class.
     */
    @Override
    public boolean contains(Object o) {
        return !(o instanceof Item) ? false : super.contains((Item) o);
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int indexOf(Object objectOfClassItem) {
        // A non-Item or null argument yields -1, the List convention for not found.
        return !(objectOfClassItem instanceof Item) ? -1 : super.indexOf((Item) objectOfClassItem);
    }

    @Override
    public int lastIndexOf(Object o) {
        return !(o instanceof Item) ? -1 : super.lastIndexOf((Item) o);
    }
}
