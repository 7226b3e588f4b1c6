/*
 * Immutable search result for a playlist, identified by a numeric id that drives equals, hashCode
 * and toString.
 */
package unnamed;

public final class Playlist4 implements SearchItem2 {

    public final int playlistId;

    public Playlist4(int playlistId) {
        this.playlistId = playlistId;
    }

    public final int getPlaylistId() {
        return this.playlistId;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Playlist4)) {
            return false;
        }
        final Playlist4 otherPlaylist = ((Playlist4) that);
        // Only the id is compared, so two instances holding the same id are equal.
        return this.playlistId == otherPlaylist.playlistId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.playlistId);
    }

    @Override
    public final String toString() {
        return MathUtils.concatInt("Playlist(id=", this.playlistId, ")");
    }
}
