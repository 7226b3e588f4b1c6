/*
 * Immutable value holding an album's display name, its normalized form and its album artist, with
 * equality and hashing over all three fields.
 */
package unnamed;

public final class NormalizedAlbumName {
    public final String displayName;
    public final String normalizedName;
    public final String albumArtist;

    public NormalizedAlbumName(String displayName, String normalizedName, String albumArtist) {
        super();
        this.displayName = displayName;
        this.normalizedName = normalizedName;
        this.albumArtist = albumArtist;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NormalizedAlbumName) {
                NormalizedAlbumName that = (NormalizedAlbumName)other;
                // Albums with the same title but different album artists are unequal, so they stay
                // separate as keys.
                if (RuntimeChecks.areEqual(this.displayName, that.displayName) && RuntimeChecks.areEqual(this.normalizedName, that.normalizedName) && RuntimeChecks.areEqual(this.albumArtist, that.albumArtist)) {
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
        // displayName and albumArtist must be non-null, because their hashCode is called directly.
        int hash = this.displayName.hashCode() * 31;
        int combined = HashUtil.combineHash(this.normalizedName, hash, 31);
        return this.albumArtist.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return HashUtil.wrap(HashUtil.concat("NormalizedAlbumName(display=", this.displayName, ", normalized=", this.normalizedName, ", albumArtist="), this.albumArtist, ")");
    }
}
