package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes a backup's restored rows in one database call: kind 27 the pins through
 * PlaylistRepository3's adapter, any other kind the play events through PlayEventDaoImpl's.
 */
public final class BulkInsertTask implements Function1 {
    public final Object dao;
    public final int kind;
    public final List rows;

    public BulkInsertTask(Object dao, int kind, List rows) {
        this.dao = dao;
        this.kind = kind;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 27) {
            ((PlaylistRepository3) dao).insertAdapter.insertAll((SQLiteConnection) connection, rows);
        } else {
            ((PlayEventDaoImpl) dao).cache.insertAll((SQLiteConnection) connection, rows);
        }
        return Unit.INSTANCE;
    }
}
