/*
 * Immutable pair of a blacklist entry's integer id and its path, readable through the public final
 * fields or the matching getters.
 */
package unnamed;

public final class BlacklistEntry {
    public final int id;
    public final String path;

    public BlacklistEntry(int i, String str) {
        this.id = i;
        this.path = str;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPath() {
        return this.path;
    }
}
