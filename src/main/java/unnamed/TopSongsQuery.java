/*
 * Query callback that returns song paths ranked from play_event, excluding legacy_import rows.
 * Kind 0 ranks songs started since the cutoff by play count and needs at least 3 plays. Any other
 * kind ranks songs ended since the cutoff by total played time and needs at least 5 plays. Both
 * return at most limit paths, highest first.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class TopSongsQuery implements Function1 {
    public final int kind;
    public final long sinceMs;
    public final int limit;

    /**
     * The argument order is limit, kind, sinceMs, which differs from the field order.
     */
    public TopSongsQuery(int limit, int kind, long sinceMs) {
        this.kind = kind;
        this.sinceMs = sinceMs;
        this.limit = limit;
    }

    @Override
    public Object invoke(Object o) {
        try {
            switch (kind) {
                case 0: {
                    long since = sinceMs;
                    int maxRows = limit;
                    SQLiteStatement statement = ((SQLiteConnection) o).prepare("\n        SELECT song_path FROM play_event\n        WHERE started_at >= ? AND source != 'legacy_import'\n        GROUP BY song_path\n        HAVING COUNT(*) >= ?\n        ORDER BY COUNT(*) DESC\n        LIMIT ?\n      ");
                    ArrayList<String> songs;
                    try {
                        statement.bindLong(1, since);
                        // Minimum play count. With counts 7, 3 and 2 and a limit of 10, the first
                        // two songs are returned in that order.
                        statement.bindLong(2, 3);
                        statement.bindLong(3, maxRows);
                        songs = new ArrayList<>();
                        while (statement.step()) {
                            // Column 0 is song_path, the only column selected.
                            songs.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return songs;
                }

                default: {
                    long since = sinceMs;
                    int maxRows = limit;
                    SQLiteStatement statement = ((SQLiteConnection) o).prepare("\n        SELECT song_path FROM play_event\n        WHERE ended_at >= ? AND source != 'legacy_import'\n        GROUP BY song_path\n        HAVING COUNT(*) >= ?\n        ORDER BY SUM(played_ms) DESC\n        LIMIT ?\n      ");
                    ArrayList<String> songs;
                    try {
                        statement.bindLong(1, since);
                        // Minimum of 5 plays. Ranking is by SUM(played_ms), so 5 plays of 60,000
                        // ms (300,000) rank above 6 plays of 40,000 ms (240,000).
                        statement.bindLong(2, 5);
                        statement.bindLong(3, maxRows);
                        songs = new ArrayList<>();
                        while (statement.step()) {
                            songs.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return songs;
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
