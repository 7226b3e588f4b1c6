/*
 * Holds a Room database and a MultiTableInsertAdapter built with argument 7, both fixed at
 * construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ImpressionStore {
    public final MultiTableInsertAdapter cache;
    public final RoomDatabase database;

    public ImpressionStore(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.cache = new MultiTableInsertAdapter(7);
    }

}
