package unnamed;

import androidx.room.RoomDatabase;

/** The DAO of the listening_mode table; ModeWrite replaces its rows in one transaction. */
public final class ModeDaoImpl implements ModeDao {
    public final RoomDatabase database;

    public ModeDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
