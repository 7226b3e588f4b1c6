package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * kind 0 reads events ended at or after endedSince. Any other kind deletes events ended before it
 * and returns the deleted row count.
 */
public final class PlayEventsQuery implements Function1 {
    public final int kind;
    public final long endedSince;

    public PlayEventsQuery(int kind, long endedSince) {
        this.kind = kind;
        this.endedSince = endedSince;
    }

    @Override
    public Object invoke(Object o) {
        try {
            long since = endedSince;
            switch (kind) {
                case 0: {
                    // Sorting by session and then start time lets callers walk each session in
                    // play order.
                    SqlStatement statement = ((SqlDatabase) o).compileStatement("\n        SELECT * FROM play_event\n        WHERE ended_at >= ? AND source != 'legacy_import'\n        ORDER BY session_id ASC, started_at ASC\n      ");
                    ArrayList<PlayEvent> events;
                    try {
                        statement.bindLong(1, since);
                        // Column indices are looked up by name, so the column order from SELECT *
                        // does not matter.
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
                            // skipped and explicit_like are stored as integers, where any non-zero
                            // value is true. Null skip_position_sec and prev_song_path stay null.
                            events.add(new PlayEvent(statement.getLong(id), statement.getString(songPath), statement.getLong(mediaStoreId), statement.getLong(startedAt), statement.getLong(endedAt), statement.getLong(durationMs), statement.getLong(playedMs), (float) statement.getDouble(completionPct),
                                    (int) statement.getLong(skipped) != 0, statement.isNull(skipPositionSec) ? null : Integer.valueOf((int) statement.getLong(skipPositionSec)), statement.getString(source), statement.getLong(sessionId),
                                    statement.isNull(prevSongPath) ? null : statement.getString(prevSongPath), (int) statement.getLong(hourOfDay), (int) statement.getLong(dayOfWeek),
                                    (int) statement.getLong(explicitLike) != 0));
                        }
                    } finally {
                        statement.close();
                    }
                    return events;
                }

                default: {
                    SqlDatabase database = (SqlDatabase) o;
                    // This delete has no source filter, so old legacy_import rows go too. A row
                    // with ended_at equal to the cutoff survives the delete and is returned by the
                    // read.
                    SqlStatement statement = database.compileStatement("DELETE FROM play_event WHERE ended_at < ?");
                    int deleted;
                    try {
                        statement.bindLong(1, since);
                        statement.step();
                        // The count is taken straight after the DELETE step, before the statement
                        // closes.
                        deleted = ConnectionUtils.countChanges(database);
                    } finally {
                        statement.close();
                    }
                    return deleted;
                }
            }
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
