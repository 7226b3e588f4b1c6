/*
 * Reads, inserts and deletes the songs of a playlist in the playlist_songs table by handing
 * statement objects to MathUtils2.executeTask with the Room database. Deletes by path or by
 * position build an IN list with one placeholder per value and bind the playlist id first. Path
 * deletes with more than 900 entries are split into chunks, each deleted by its own statement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.room.RoomDatabase;

public final class PlaylistSongDao {

    public final RoomDatabase database;
    public final MultiTableInsertAdapter cache;

    public PlaylistSongDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.cache = new MultiTableInsertAdapter(8);
    }

    public final void insertSongs(int i, java.util.List list) {
        FilterTask search = new FilterTask(this, i, list, 2);
        MathUtils2.executeTask(this.database, false, true, search);
    }

    public final List<String> getSongPaths(int id) {
        SelectPlaylistSongPaths action = new SelectPlaylistSongPaths(id);
        // Returns the paths ordered by position, and the cast relies on SelectPlaylistSongPaths
        // returning a list of strings.
        return (List<String>) MathUtils2.executeTask(this.database, true, false, action);
    }

    public
    void deleteSongs(int i, List list) {
        // Up to 900 paths run as one statement, binding at most 901 values with the id. Larger
        // lists go through ListUtils.chunked, and each chunk gets its own delete.
        if (list.size() <= 900) {
            deleteSongsByPath(i, list);
            return;
        }
        final ArrayList chunks = ListUtils.chunked(list);
        final int len = chunks.size();
        for (int indx = 0; indx < len; ++indx) {
            deleteSongsByPath(i, (List<String>) chunks.get(indx));
        }
    }

    public final void deleteSongsByPath(int i, List<String> paths) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM playlist_songs WHERE playlist_id = ? AND song_path IN (");
        // The placeholder count must equal paths.size() so each path binds to its own slot, and
        // kind 1 binds them as text.
        ArtworkLoadOptions.appendPlaceholders(paths.size(), builder);
        builder.append(")");
        DeleteSongsStatement statement = new DeleteSongsStatement(builder.toString(), i, paths, 1);
        MathUtils2.executeTask(this.database, false, true, statement);
    }

    public final
    void deleteSongsByPosition(int i, List<Integer> values) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM playlist_songs WHERE playlist_id = ? AND position IN (");
        ArtworkLoadOptions.appendPlaceholders(values.size(), builder);
        builder.append(")");
        // Kind 0 binds positions as integers, and this list is not chunked, so its whole size goes
        // into one statement.
        DeleteSongsStatement statement = new DeleteSongsStatement(builder.toString(), i, values, 0);
        MathUtils2.executeTask(this.database, false, true, statement);
    }

}
