/*
 * Query callback over play_event with two modes, chosen by kind. Kind 0 reads every event whose
 * ended_at is at or after the cutoff, except legacy_import rows, grouped by session and ordered by
 * start time within each session, and returns them as PlayEvents. Any other kind deletes events
 * that ended before the cutoff and returns the changed-row count. Each branch closes its statement
 * in a finally block.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class PlayEventsQuery implements Function1 {
    /**
     * 0 selects, any other value deletes; PlayEventDaoImpl.getEventsSince passes 0.
     */
    public final int kind;
    /**
     * Cutoff in epoch ms. With 1,000, a row ending at 1,000 is selected and kept, and one ending
     * at 999 is deleted, since the two comparisons are complementary.
     */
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
                    // This ordering keeps each session's events together and in play order, so
                    // consecutive rows within a session follow the listening sequence.
                    SQLiteStatement statement = ((SQLiteConnection) o).prepare("\n        SELECT * FROM play_event\n        WHERE ended_at >= ? AND source != 'legacy_import'\n        ORDER BY session_id ASC, started_at ASC\n      ");
                    ArrayList<PlayEvent> events;
                    try {
                        statement.bindLong(1, since);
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
                            // Nonzero integers map to true for skipped and explicit_like; a NULL
                            // skip_position_sec or prev_song_path maps to null.
                            events.add(new PlayEvent(statement.getLong(id), statement.getText(songPath), statement.getLong(mediaStoreId), statement.getLong(startedAt), statement.getLong(endedAt), statement.getLong(durationMs), statement.getLong(playedMs), (float) statement.getDouble(completionPct),
                                    (int) statement.getLong(skipped) != 0, statement.isNull(skipPositionSec) ? null : Integer.valueOf((int) statement.getLong(skipPositionSec)), statement.getText(source), statement.getLong(sessionId),
                                    statement.isNull(prevSongPath) ? null : statement.getText(prevSongPath), (int) statement.getLong(hourOfDay), (int) statement.getLong(dayOfWeek),
                                    (int) statement.getLong(explicitLike) != 0));
                        }
                    } finally {
                        statement.close();
                    }
                    return events;
                }

                default: {
                    SQLiteConnection database = (SQLiteConnection) o;
                    // Unlike the select, this delete does not exclude legacy_import rows.
                    SQLiteStatement statement = database.prepare("DELETE FROM play_event WHERE ended_at < ?");
                    int deleted;
                    try {
                        statement.bindLong(1, since);
                        // A single step runs the DELETE, which yields no rows.
                        statement.step();
                        // Reads the changed-row count from the connection after the delete; it is
                        // returned as a boxed Integer.
                        deleted = SQLiteConnectionUtil.getTotalChangedRows(database);
                    } finally {
                        statement.close();
                    }
                    return deleted;
                }
            }
        } catch (Throwable t) {
            // Checked exceptions from the driver reach the caller as they are, not wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
