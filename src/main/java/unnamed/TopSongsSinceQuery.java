/*
 * Runs as a block over a SQLite connection. invoke prepares the aggregate query on that
 * connection, binds endedSince to its one placeholder and steps through every result row into a
 * list. It closes the statement whether or not reading fails.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The songs played since endedSince, one SongPlayWindowedAggregate each (path, total played time,
 * play count), most listened first; legacy imports are left out.
 */
public final class TopSongsSinceQuery implements Function1 {
    public final int kind;
    public final long endedSince;

    public TopSongsSinceQuery(int kind, long endedSince) {
        this.kind = kind;
        this.endedSince = endedSince;
    }

    @Override
    public Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "SELECT song_path, SUM(played_ms), COUNT(*) FROM play_event"
                        + " WHERE ended_at >= ? AND source != 'legacy_import'"
                        + " GROUP BY song_path ORDER BY SUM(played_ms) DESC");
        try {
            // Placeholder indices start at 1. A play whose ended_at equals endedSince is counted,
            // because the comparison is >=.
            statement.bindLong(1, endedSince);
            ArrayList<SongPlayWindowedAggregate> rows = new ArrayList<>();
            while (statement.step()) {
                // Columns follow the SELECT order: 0 is the path, 1 the summed played time, and 2
                // the count, narrowed to int.
                rows.add(new SongPlayWindowedAggregate(statement.getText(0), statement.getLong(1), (int) statement.getLong(2)));
            }
            return rows;
        } finally {
            statement.close();
        }
    }
}
