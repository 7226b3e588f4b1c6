package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/** A one-row DAO write run on a connection inside the DAO's transaction; kind 28 stores a play event and gives its row id. */
public final class DaoAction implements Function1 {
    public final Object dao;
    public final int kind;
    public final Object entity;

    public DaoAction(Object dao, int kind, Object entity) {
        this.dao = dao;
        this.kind = kind;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object connection) {
        return ((PlayEventDaoImpl) dao).cache.insertAndReturnId((SQLiteConnection) connection, entity);
    }
}
