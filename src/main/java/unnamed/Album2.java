/*
 * Immutable search result for an album, identified by its name and artist together. Equality
 * compares both fields, hashCode mixes the same two fields, and toString prints them in an
 * "Album(name=…, artist=…)" form.
 */
package unnamed;

public final class Album2 implements SearchItem2 {

    public final String name;
    public final String artist;

    public Album2(String name, String artist) {
        this.name = name;
        this.artist = artist;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Album2)) {
            return false;
        }
        final Album2 thatAlbum = ((Album2) other);
        if (!Intrinsics.areEqual(this.name, thatAlbum.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, thatAlbum.artist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is weighted by 31 and the artist hash is added, so two albums with their
        // name and artist swapped usually get different hashes.
        return this.artist.hashCode() + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return ObfuscationHelpers.concatStrings("Album(name=", this.name, ", artist=", this.artist, ")");
    }
}
