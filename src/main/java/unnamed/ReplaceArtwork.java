/*
 * ArtworkChange carrying the Uri of a new image; equality, hashing and the Replace(uri=...) text
 * all derive from that Uri alone, so two instances for the same Uri are equal.
 */
package unnamed;

import android.net.Uri;

public final class ReplaceArtwork implements ArtworkChange {
    public final Uri uri;

    public ReplaceArtwork(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplaceArtwork)) {
            return false;
        }
        ReplaceArtwork that = (ReplaceArtwork) other;
        if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uri is dereferenced here, so it must be non-null.
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Replace(uri=" + this.uri + ")";
    }
}
