package unnamed;

import java.util.Map;

/**
 * One entry of a ViewStateStore: the key, its value and the links to its neighbours in insertion
 * order.
 */
public class ViewState implements Map.Entry {
    public final Object key;
    public final Object value;
    public ViewState next;
    public ViewState prev;

    public ViewState(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }
}
