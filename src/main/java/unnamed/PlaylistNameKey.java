/*
 * Key for a playlist search result. Equality and hash defer entirely to Playlist3, so two keys
 * match exactly when their playlists are equal by Playlist3's own equals.
 */
package unnamed;

public final class PlaylistNameKey extends SearchKey {
    public final Playlist3 playlist;

    public PlaylistNameKey(Playlist3 playlist) {
        this.playlist = playlist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistNameKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.playlist, ((PlaylistNameKey) obj).playlist);
    }

    @Override
    public final int hashCode() {
        // playlist must be non-null here.
        return this.playlist.hashCode();
    }

    @Override
    public final String toString() {
        return "PlaylistName(playlist=" + this.playlist + ")";
    }
}
