/*
 * Value holder pairing a name with a song list. It is the input DatabaseActionTask expects for
 * variant 0, and both fields take part in equality and hashing.
 */
package unnamed;

import java.util.List;

public final class SongListParameter {

    public final List songs;
    public final String name;

    /**
     * The arguments come as name then songs, the reverse of the field order in toString.
     */
    public SongListParameter(String name, List songs) {
        this.songs = songs;
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SongListParameter)) {
                return false;
            }

            SongListParameter othr = (SongListParameter) other;
            if (!Equality.areEqual(this.songs, othr.songs)) {
                return false;
            }

            if (!Equality.areEqual(this.name, othr.name)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Both fields must be non-null here; a null songs or name throws NullPointerException.
     */
    public final int hashCode() {
        int result = this.songs.hashCode();
        result = result * 31 + this.name.hashCode();
        return result;
    }

    public final String toString() {
        return "Parameter(songs=" + this.songs + ", name=" + this.name + ")";
    }
}
