/*
 * Immutable value that groups four name lists and a map, with field-by-field equality and hashing.
 * It also offers a shared EMPTY instance for the case with no data.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class Snapshot {
    /**
     * Shared instance: the four lists are DefaultSearchOptions.empty and the map is
     * EmptyMap.INSTANCE.
     */
    public static final Snapshot EMPTY;
    /**
     * Typed Object, but the constructor accepts only a List for the first four fields and a Map
     * for the last.
     */
    public final Object artistNames;
    public final Object albumArtistNames;
    public final Object albumNames;
    public final Object genres;
    public final Object songTitlesByPath;

    static {
        DefaultSearchOptions empty = DefaultSearchOptions.empty;
        EMPTY = new Snapshot(empty, empty, empty, empty, MapsKt.emptyMap());
    }

    public Snapshot(List artistNames, List albumArtistNames, List albumNames, List genres, Map songTitlesByPath) {
        super();
        this.artistNames = artistNames;
        this.albumArtistNames = albumArtistNames;
        this.albumNames = albumNames;
        this.genres = genres;
        this.songTitlesByPath = songTitlesByPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Snapshot) {
                Snapshot that = (Snapshot) other;
                // equals is called directly, so no field may be null; under the List contract, the
                // lists compare element by element in order.
                if (this.artistNames.equals(that.artistNames) && this.albumArtistNames.equals(that.albumArtistNames)
                        && this.albumNames.equals(that.albumNames) && this.genres.equals(that.genres)
                        && this.songTitlesByPath.equals(that.songTitlesByPath)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes as ((((a*31+b)*31+c)*31+d)*31+e), using the same fields as equals
        // so that equal snapshots hash alike.
        int hash = this.artistNames.hashCode() * 31;
        hash = (this.albumArtistNames.hashCode() + hash) * 31;
        hash = (this.albumNames.hashCode() + hash) * 31;
        hash = (this.genres.hashCode() + hash) * 31;
        return this.songTitlesByPath.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Snapshot(artistNames=" + this.artistNames + ", albumArtistNames=" + this.albumArtistNames + ", albumNames=" + this.albumNames + ", genres=" + this.genres + ", songTitlesByPath=" + this.songTitlesByPath + ")";
    }
}
