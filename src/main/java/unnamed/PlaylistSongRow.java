/*
 * Immutable row of playlist_songs linking a playlist id, a song path and its position, compared by
 * value over all three fields.
 */
package unnamed;

public final class PlaylistSongRow {
    public final int playlistId;
    public final String songPath;
    public final int position;

    /**
     * Takes the path first, then the playlist id and the position, unlike the field order.
     */
    public PlaylistSongRow(String str, int i, int i2) {
        this.playlistId = i;
        this.songPath = str;
        this.position = i2;
    }

    public final int getPlaylistId() {
        return this.playlistId;
    }
    public final String getSongPath() {
        return this.songPath;
    }
    public final int getPosition() {
        return this.position;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistSongRow)) {
            return false;
        }
        final PlaylistSongRow o = (PlaylistSongRow) other;
        return this.playlistId == o.playlistId && Intrinsics.areEqual(this.songPath, o.songPath) && this.position == o.position;
    }
    @Override
    public final int hashCode() {
        // The hash folds id, path and position, in that order, with a multiplier of 31.
        return Integer.hashCode(this.position) + MathUtils.hashString(this.songPath, Integer.hashCode(this.playlistId) * 31, 31);
    }
    @Override
    public final String toString() {
        // Prints as PlaylistSongRow(playlistId=..., songPath=..., position=...), with
        // finishToString appending the position and the closing parenthesis.
        return MathUtils.finishToString(new StringBuilder("PlaylistSongRow(playlistId=").append(this.playlistId).append(", songPath=").append(this.songPath).append(", position="), this.position, ")");
    }

}
