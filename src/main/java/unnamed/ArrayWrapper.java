package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * An array seen as a read-only collection, so that it can seed a new list. isVarargs marks an
 * array made for the call alone, whose elements need no copy.
 */
public final class ArrayWrapper extends AbstractCollection {
    public final Object[] values;
    public final boolean isVarargs;

    public ArrayWrapper(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public Object[] toArray() {
        return isVarargs && values.getClass() == Object[].class ? values : Arrays.copyOf(values, values.length, Object[].class);
    }
}
