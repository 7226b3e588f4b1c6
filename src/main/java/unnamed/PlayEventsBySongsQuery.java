/*
 * Query callback that reads the play events of a given set of songs that ended at or after a
 * cutoff. invoke receives a SQLiteConnection and prepares the SQL built by
 * PlayEventDaoImpl.getEventsForSongsSince. It binds each song path and then the cutoff, and maps
 * every row to a PlayEvent in result order. The statement is closed even if binding or reading
 * fails.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PlayEventsBySongsQuery implements Function1 {
    public final String $_sql;
    public final List<String> $songPaths;
    /**
     * Number of song paths; the cutoff is bound right after them, at argIndex + 1.
     */
    public final int $_argIndex;
    public final long $endedSince;

    public PlayEventsBySongsQuery(String sql, List<String> songPaths, int argIndex, long endedSince) {
        this.$_sql = sql;
        this.$songPaths = songPaths;
        this.$_argIndex = argIndex;
        this.$endedSince = endedSince;
    }

    @Override
    public Object invoke(Object o) {
        try {
            List<String> songPaths = $songPaths;
            int argIndex = $_argIndex;
            long endedSince = $endedSince;

            SQLiteStatement statement = ((SQLiteConnection) o).prepare($_sql);
            ArrayList<PlayEvent> events;

            try {
                // SQLite bind indexes start at 1, so the paths fill 1 to size in list order,
                // matching the IN list.
                int column = 1;
                for (String song : songPaths) {
                    statement.bindText(column, song);
                    column++;
                }
                // With two paths, this binds the cutoff at index 3, the ended_at placeholder.
                statement.bindLong(argIndex + 1, endedSince);
                // Columns are looked up by name, so the mapping does not depend on the column
                // order of SELECT *.
                int id = SQLiteStatementUtil.getColumnIndex(statement, "id");
                int songPath = SQLiteStatementUtil.getColumnIndex(statement, "song_path");
                int mediaStoreId = SQLiteStatementUtil.getColumnIndex(statement, "media_store_id");
                int startedAt = SQLiteStatementUtil.getColumnIndex(statement, "started_at");
                int endedAt = SQLiteStatementUtil.getColumnIndex(statement, "ended_at");
                int durationMs = SQLiteStatementUtil.getColumnIndex(statement, "duration_ms");
                int playedMs = SQLiteStatementUtil.getColumnIndex(statement, "played_ms");
                int completionPct = SQLiteStatementUtil.getColumnIndex(statement, "completion_pct");
                int skipped = SQLiteStatementUtil.getColumnIndex(statement, "skipped");
                int skipPositionSec = SQLiteStatementUtil.getColumnIndex(statement, "skip_position_sec");
                int source = SQLiteStatementUtil.getColumnIndex(statement, "source");
                int sessionId = SQLiteStatementUtil.getColumnIndex(statement, "session_id");
                int prevSongPath = SQLiteStatementUtil.getColumnIndex(statement, "prev_song_path");
                int hourOfDay = SQLiteStatementUtil.getColumnIndex(statement, "hour_of_day");
                int dayOfWeek = SQLiteStatementUtil.getColumnIndex(statement, "day_of_week");
                int explicitLike = SQLiteStatementUtil.getColumnIndex(statement, "explicit_like");
                events = new ArrayList<>();

                while (statement.step()) {
                    // skipped and explicit_like are stored as integers, and any nonzero value
                    // means true. A NULL skip_position_sec or prev_song_path becomes null.
                    // completion_pct is read as a double and narrowed to float.
                    PlayEvent event = new PlayEvent(statement.getLong(id), statement.getText(songPath), statement.getLong(mediaStoreId), statement.getLong(startedAt), statement.getLong(endedAt), statement.getLong(durationMs), statement.getLong(playedMs), (float) statement.getDouble(completionPct),
                            (int) statement.getLong(skipped) != 0, statement.isNull(skipPositionSec) ? null : Integer.valueOf((int) statement.getLong(skipPositionSec)), statement.getText(source), statement.getLong(sessionId),
                            statement.isNull(prevSongPath) ? null : statement.getText(prevSongPath), (int) statement.getLong(hourOfDay), (int) statement.getLong(dayOfWeek),
                            (int) statement.getLong(explicitLike) != 0);

                    events.add(event);
                }

            } finally {
                statement.close();
            }
            return events;
        } catch (Throwable t) {
            // rethrow throws by itself; this throw statement only tells the compiler that the
            // method ends here.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
