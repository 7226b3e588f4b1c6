package unnamed;

/**
 * Looks view model classes up in a key map by their name, so the classes themselves need not be
 * loaded to build the map.
 */
public final class LazyViewModelKeyMap {
    public final ViewModelKeyMap keys;

    public LazyViewModelKeyMap(ViewModelKeyMap keys) {
        this.keys = keys;
    }

    public final boolean containsKey(Class modelClass) {
        return this.keys.containsKey(modelClass.getName());
    }
}
