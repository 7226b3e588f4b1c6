package unnamed;

import androidx.room.RoomDatabase;

/**
 * The DAO of the co_occurrence table (Room, written out as Room generates it): the database it
 * runs on and the INSERT OR REPLACE adapter that CoOccurrenceTransaction writes pairs with.
 */
public final class CoOccurrenceStore implements CoOccurrenceRecorder {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter dao;

    public CoOccurrenceStore(RoomDatabase database) {
        this.database = database;
        this.dao = new MultiTableInsertAdapter(1);
    }
}
