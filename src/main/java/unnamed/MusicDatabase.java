/*
 * Data-access object bound to a Room database. It holds the song insertion adapter, a delete
 * statement, and the converters the adapter reads while binding columns.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.List;

public final class MusicDatabase implements AffinityMarker {
    public final RoomDatabase __db;
    public final SongInsertionAdapter __insertionAdapterOfSong;
    public final DeleteAdapter __preparedStmtOfDeleteAll;
    public final Converters converters = new Converters();
    public final SharingStartedStrategy stringListConverter = new SharingStartedStrategy(17);

    public MusicDatabase(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfSong = new SongInsertionAdapter(this);
        this.__preparedStmtOfDeleteAll = new DeleteAdapter(2);
    }

    public final List getSongs() {
        SwitchedActionFunction switchedActionFunction = new SwitchedActionFunction(16, this);
        // The song query runs through MathUtils2.execute with the flags true and false, and the
        // result is cast to a List.
        return (List) MathUtils2.execute(this.__db, true, false, switchedActionFunction);
    }
}
