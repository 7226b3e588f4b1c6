/*
 * Runs a single-row insert by binding one entity onto a pooled statement; subclasses supply only
 * the column binding.
 */
package unnamed;
import androidx.room.RoomDatabase;

/** Insertion adapter for Room entities. */
public abstract class EntityInserter extends SharedStatement {

    public abstract void bindValues(StatementHandle statement, Object entity);

    public final void insert(Object entity) {
        StatementHandle stmt = acquire();
        try {
            bindValues(stmt, entity);
            stmt.statement.executeInsert();
        } finally {
            release(stmt);
        }
    }

    public EntityInserter(RoomDatabase database) {
        super(database);
    }
}
