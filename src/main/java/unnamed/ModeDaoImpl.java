package unnamed;

import androidx.room.RoomDatabase;

/** The DAO of the listening_mode table; ModeWrite replaces its rows in one transaction. */
public final class ModeDaoImpl implements ModeDao {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter insertionAdapter = new MultiTableInsertAdapter(2);

    public ModeDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
