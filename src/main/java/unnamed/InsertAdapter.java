package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;

/** Room's insert adapter (androidx.room.EntityInsertAdapter) under the name the DAOs use. */
public abstract class InsertAdapter extends EntityInsertAdapter<Object> {
    public final void insertAll(SQLiteConnection connection, Iterable entities) {
        insert(connection, (Iterable<?>) entities);
    }
}
