/*
 * Marks one playlist_impression row as opened, stores the time it was opened, then returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateImpressionOpened implements Function1 {
    public final long openedAt;
    public final long impressionId;

    public UpdateImpressionOpened(long openedAt, long impressionId) {
        this.openedAt = openedAt;
        this.impressionId = impressionId;
    }

    @Override
    public final Object invoke(Object connection) {
        try {
            long j = this.openedAt;
            long j2 = this.impressionId;
            // Placeholder 1 is opened_at and 2 is the id, matching the bind order below, and an id
            // with no row updates nothing without an error.
            SQLiteStatement prepare = ((SQLiteConnection) connection).prepare("UPDATE playlist_impression SET opened = 1, opened_at = ? WHERE id = ?");
            try {
                prepare.bindLong(1, j);
                prepare.bindLong(2, j2);
                prepare.step();
            } finally {
                // The statement is closed even if a bind or step throws.
                prepare.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Rethrows any failure as is, including checked ones, through the unchecked cast in
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

}
