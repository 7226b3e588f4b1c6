package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a playlist's song rows on a connection, run through Room. Kind 1 sets the playlist's
 * songs to paths (its old rows go, the paths take positions 0, 1, ...); kind 2 appends paths
 * after the playlist's last position.
 */
public final class FilterTask implements Function1<Object, Object> {
    public final PlaylistSongDao dao;
    public final int playlistId;
    public final List paths;
    public final int kind;

    public FilterTask(PlaylistSongDao dao, int playlistId, List paths, int kind) {
        this.dao = dao;
        this.playlistId = playlistId;
        this.paths = paths;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SQLiteConnection connection = (SQLiteConnection) value;
        String sql = kind == 1
                ? "DELETE FROM playlist_songs WHERE playlist_id = ?"
                : "SELECT COALESCE(MAX(position) + 1, 0) FROM playlist_songs WHERE playlist_id = ?";
        int next = 0;
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, playlistId);
            if (statement.step() && kind != 1) {
                next = (int) statement.getLong(0);
            }
        } finally {
            statement.close();
        }
        ArrayList rows = new ArrayList(paths.size());
        for (Object path : paths) {
            rows.add(new PlaylistSongRow((String) path, playlistId, next++));
        }
        dao.cache.insertAll(connection, rows);
        return Unit.INSTANCE;
    }
}
