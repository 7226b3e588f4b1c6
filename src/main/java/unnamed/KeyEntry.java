package unnamed;

/**
 * An entry known by its key alone (DatabaseQuery kind 6, which named it HomeAdapter; the real
 * HomeAdapter is the home screen's 11-argument adapter). Nothing creates that kind yet.
 */
public final class KeyEntry {
    public final String id;

    public KeyEntry(String id) {
        this.id = id;
    }
}
