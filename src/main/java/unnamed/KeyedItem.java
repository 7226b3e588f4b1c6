package unnamed;

/**
 * Three values kept together: a key, what was built from it and its score (or any other three
 * values a caller groups, such as a colour's coordinates).
 */
public final class KeyedItem {
    public final Object key;
    public final Object build;
    public final Object score;

    public KeyedItem(Object key, Object build, Object score) {
        this.key = key;
        this.build = build;
        this.score = score;
    }
}
