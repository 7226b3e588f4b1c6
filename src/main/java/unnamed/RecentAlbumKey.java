/*
 * Key for an album in the recent list; it is a RecentKey, not a SearchKey. Equality and hash come
 * from the Album itself, so a null album fails in hashCode.
 */
package unnamed;

import com.pelvefen.music.models.Album;

public final class RecentAlbumKey extends RecentKey {
    public final Album album;

    public RecentAlbumKey(Album album) {
        this.album = album;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentAlbumKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.album, ((RecentAlbumKey) obj).album);
    }

    @Override
    public final int hashCode() {
        return this.album.hashCode();
    }

    @Override
    public final String toString() {
        return "RecentAlbum(album=" + this.album + ")";
    }
}
