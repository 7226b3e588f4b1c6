/*
 * Value key for an album search result. Two keys are equal when both name and album artist are
 * equal.
 */
package unnamed;

public final class AlbumNameKey extends SearchKey {
    public final String name;
    public final String albumArtist;

    public AlbumNameKey(String str, String str2) {
        this.name = str;
        this.albumArtist = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumNameKey)) {
            return false;
        }
        AlbumNameKey albumNameKey = (AlbumNameKey) obj;
        return Intrinsics.areEqual(this.name, albumNameKey.name) && Intrinsics.areEqual(this.albumArtist, albumNameKey.albumArtist);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences both fields, so neither may be null, although equals compares them
        // null-safely. Equal keys always produce equal hashes.
        return this.albumArtist.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ObfuscationHelpers.concatStrings("AlbumName(name=", this.name, ", albumArtist=", this.albumArtist, ")");
    }
}
