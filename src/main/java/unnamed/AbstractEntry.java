package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Map entry that compares, hashes and prints as Map.Entry says: equal to any entry with an equal
 * key and value, hash key ^ value, text "key=value".
 */
public abstract class AbstractEntry implements Map.Entry {
    public AbstractEntry(int unused) {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
