package unnamed;

import java.util.Map;

/**
 * Collects the entries of a ViewModelKeyMap; a repeated key keeps its last value.
 */
public final class ViewModelKeyMapBuilder {
    public final Map entries;

    public ViewModelKeyMapBuilder(Map entries) {
        this.entries = entries;
    }

    public final ViewModelKeyMapBuilder put(String className, Object value) {
        this.entries.put(className, value);
        return this;
    }

    public final ViewModelKeyMap build() {
        return new ViewModelKeyMap(this.entries);
    }
}
