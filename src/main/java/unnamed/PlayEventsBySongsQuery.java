package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Runs the SQL built by getEventsForSongsSince. The song paths bind to placeholders 1..n in list
 * order and endedSince binds right after them.
 */
public final class PlayEventsBySongsQuery implements Function1 {
    public final String $_sql;
    public final List<String> $songPaths;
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

            SqlStatement statement = ((SqlDatabase) o).compileStatement($_sql);
            ArrayList<PlayEvent> events;

            try {
                // Parameter indices are 1-based. With 3 paths, they bind at 1, 2 and 3.
                int column = 1;
                for (String song : songPaths) {
                    statement.bindString(column, song);
                    column++;
                }
                // argIndex must equal songPaths.size(); with 3 paths, endedSince binds at index 4.
                // Any other value binds the wrong placeholder.
                statement.bindLong(argIndex + 1, endedSince);
                // Columns are resolved by name because the query selects *.
                int id = ColumnLookup.getColumnIndex(statement, "id");
                int songPath = ColumnLookup.getColumnIndex(statement, "song_path");
                int mediaStoreId = ColumnLookup.getColumnIndex(statement, "media_store_id");
                int startedAt = ColumnLookup.getColumnIndex(statement, "started_at");
                int endedAt = ColumnLookup.getColumnIndex(statement, "ended_at");
                int durationMs = ColumnLookup.getColumnIndex(statement, "duration_ms");
                int playedMs = ColumnLookup.getColumnIndex(statement, "played_ms");
                int completionPct = ColumnLookup.getColumnIndex(statement, "completion_pct");
                int skipped = ColumnLookup.getColumnIndex(statement, "skipped");
                int skipPositionSec = ColumnLookup.getColumnIndex(statement, "skip_position_sec");
                int source = ColumnLookup.getColumnIndex(statement, "source");
                int sessionId = ColumnLookup.getColumnIndex(statement, "session_id");
                int prevSongPath = ColumnLookup.getColumnIndex(statement, "prev_song_path");
                int hourOfDay = ColumnLookup.getColumnIndex(statement, "hour_of_day");
                int dayOfWeek = ColumnLookup.getColumnIndex(statement, "day_of_week");
                int explicitLike = ColumnLookup.getColumnIndex(statement, "explicit_like");
                events = new ArrayList<>();

                while (statement.step()) {
                    // This uses the same row mapping as PlayEventsQuery: integer flags are true
                    // when non-zero, and nullable columns stay null.
                    PlayEvent event = new PlayEvent(statement.getLong(id), statement.getString(songPath), statement.getLong(mediaStoreId), statement.getLong(startedAt), statement.getLong(endedAt), statement.getLong(durationMs), statement.getLong(playedMs), (float) statement.getDouble(completionPct),
                            (int) statement.getLong(skipped) != 0, statement.isNull(skipPositionSec) ? null : Integer.valueOf((int) statement.getLong(skipPositionSec)), statement.getString(source), statement.getLong(sessionId),
                            statement.isNull(prevSongPath) ? null : statement.getString(prevSongPath), (int) statement.getLong(hourOfDay), (int) statement.getLong(dayOfWeek),
                            (int) statement.getLong(explicitLike) != 0);

                    events.add(event);
                }

            } finally {
                // The SQL has no ORDER BY, so the row order is whatever the database yields.
                statement.close();
            }
            return events;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
