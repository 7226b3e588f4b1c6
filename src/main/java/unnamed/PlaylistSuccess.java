/*
 * Immutable outcome holding found songs, missing songs, a song count and a playlist name, compared
 * by value over all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class PlaylistSuccess {
    public final ArrayList songs;
    public final ArrayList missingSongs;
    public final int playlistSongsCount;
    public final String playlistName;

    /**
     * The arguments come as count, name, songs, missing songs, which is not the field order.
     */
    public PlaylistSuccess(int i, String str, ArrayList arrayList, ArrayList arrayList2) {
        this.songs = arrayList;
        this.missingSongs = arrayList2;
        this.playlistSongsCount = i;
        this.playlistName = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistSuccess)) {
            return false;
        }
        final PlaylistSuccess o = (PlaylistSuccess) other;
        // ArrayList.equals compares element by element in order, so the same songs in a different
        // order make two results unequal.
        return this.songs.equals(o.songs) && this.missingSongs.equals(o.missingSongs) && this.playlistSongsCount == o.playlistSongsCount && Intrinsics.areEqual(this.playlistName, o.playlistName);
    }

    @Override
    public final int hashCode() {
        // The hash folds songs, missing songs, count and name, in that order, with a multiplier of
        // 31.
        return this.playlistName.hashCode() + ObfuscationHelpers.hashInt(this.playlistSongsCount, (this.missingSongs.hashCode() + (this.songs.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Success(songs=" + this.songs + ", missingSongs=" + this.missingSongs + ", playlistSongsCount=" + this.playlistSongsCount + ", playlistName=" + this.playlistName + ")";
    }

}
