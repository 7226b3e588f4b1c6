/*
 * Immutable description of one smart-playlist tile: its kind plus a title and subtitle string.
 * equals and hashCode use the same three fields.
 */
package unnamed;

public final class SmartPlaylistTileSpec {
    public final SmartPlaylistKind kind;
    public final String title;
    public final String subtitle;

    public SmartPlaylistTileSpec(SmartPlaylistKind smartPlaylistKind, String str, String str2) {
        this.kind = smartPlaylistKind;
        this.title = str;
        this.subtitle = str2;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmartPlaylistTileSpec)) {
            return false;
        }
        SmartPlaylistTileSpec smartPlaylistTileSpec = (SmartPlaylistTileSpec) o;
        // kind is compared by identity, which is enough for enum constants; title and subtitle are
        // each compared through u456u593.ā.
        return this.kind == smartPlaylistTileSpec.kind && u456u593.ā(this.title, smartPlaylistTileSpec.title) && u456u593.ā(this.subtitle, smartPlaylistTileSpec.subtitle);
    }

    /**
     * Starts from kind's hash times 31, combines in title with multiplier 31, then adds subtitle's
     * hash.
     */
    public final int hashCode() {
        return this.subtitle.hashCode() + MathUtils.combineHash(this.title, this.kind.hashCode()*31,31);
    }

    public final String toString() {
        return MathUtils.appendSuffix(new StringBuilder("SmartPlaylistTileSpec(kind=").append(this.kind).append(", title=").append(this.title).append(", subtitle="), this.subtitle, ")");
    }
}
