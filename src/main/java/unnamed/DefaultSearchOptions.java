package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, read-only list, like kotlin.collections.EmptyList, under the names the callers
 * read. It equals any other empty list.
 */
public final class DefaultSearchOptions extends AbstractList implements RandomAccess, Serializable {
    public static final DefaultSearchOptions EMPTY = new DefaultSearchOptions();
    public static final DefaultSearchOptions empty = EMPTY;
    public static final DefaultSearchOptions emptyList = EMPTY;

    private DefaultSearchOptions() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
