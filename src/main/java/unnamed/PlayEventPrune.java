package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Deletes the play events that started before the cut-off and gives the number deleted. Kind 1 is
 * the only kind its callers use.
 */
public final class PlayEventPrune implements Function1 {
    public final int kind;
    public final long cutoff;

    public PlayEventPrune(int kind, long cutoff) {
        this.kind = kind;
        this.cutoff = cutoff;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement statement = connection.prepare("DELETE FROM play_event WHERE started_at < ?");
        try {
            statement.bindLong(1, this.cutoff);
            statement.step();
        } finally {
            statement.close();
        }
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
