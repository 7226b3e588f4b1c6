/*
 * Runs as the body of a Room connection call: prepares one parameterized SELECT, binds the id,
 * maps at most one row to a Playlist3 and closes the statement on every exit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Reads one Playlist row by id on a Room connection (kind 1, PlaylistRepository.getPlaylistById);
 * null when no row has that id.
 */
public final class PlaylistByIdQuery implements Function1 {
    public final int id;
    public final int kind;

    public PlaylistByIdQuery(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM PLAYLIST WHERE id = ?");
        try {
            statement.bindLong(1, this.id);
            // A false step means the result has no row; only the first row is ever read.
            if (!statement.step()) {
                return null;
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
            int isFavoriteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_favorite");
            int timeUpdatedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_updated");
            // Columns are found by name, so the table's column order doesn't matter; is_favorite
            // maps 1 to true and 0 to false.
            return new Playlist3((int) statement.getLong(idIndex), statement.getText(titleIndex), statement.getText(timeUpdatedIndex), (int) statement.getLong(isFavoriteIndex) != 0);
        } finally {
            statement.close();
        }
    }
}
