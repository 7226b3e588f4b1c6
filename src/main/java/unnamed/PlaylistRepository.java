package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.room.RoomDatabase;

/**
 * Playlist access through the Room database. Writes run with the flags (false, true) and reads
 * with (true, false).
 */
public final class PlaylistRepository {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter queryCache;
    public final DeleteAdapter helper;

    public PlaylistRepository(RoomDatabase database) {
        this.database = database;
        queryCache = new MultiTableInsertAdapter(6);
        helper = new DeleteAdapter(1);
    }

    public long insertPlaylist(String name, boolean favorite) {
        // The timestamp is stored as a string of epoch milliseconds. The detail screen parses it
        // with Long.parseLong, so it must stay numeric.
        Playlist3 playlist = new Playlist3(0, name, String.valueOf(System.currentTimeMillis()), favorite);
        InsertTask insertTask = new InsertTask(this, 1, playlist);
        return ((Number) MathUtils2.execute(database, false, true, insertTask)).longValue();
    }

    public final TablesLiveData observePlaylists() {
        String[] ss = {"PLAYLIST"};
        QueryDispatcher dispatcher = new QueryDispatcher(19);
        // Registering the PLAYLIST table (through Room's InvalidationTracker) makes the returned
        // LiveData query again whenever that table changes.
        return new TablesLiveData(database, null, ss, dispatcher);
    }

    public final List getPlaylistIds() {
        QueryDispatcher dispatcher = new QueryDispatcher(18);
        return (List) MathUtils2.execute(database, true, false, dispatcher);
    }

    public Playlist3 getFavoritesPlaylist() {
        DatabaseQuery query = new DatabaseQuery(15);
        RoomDatabase db = database;
        Playlist3 playlist = (Playlist3) MathUtils2.execute(db, true, false, query);
        // The favorites playlist is created lazily. If it is still missing after the insert,
        // checkNotNull throws instead of returning null.
        if (playlist == null) {
            // Create the favorites playlist on first access, checked again in the insert's own
            // transaction: while a blocking call on this thread waits for the database, Room runs
            // the thread's other pending coroutines, such as another section of the home screen
            // asking for the favorites too, so both had found none and inserted one each.
            Function1<SQLiteConnection, Object> insert = connection -> new DatabaseQuery(15).invoke(connection) != null ? null
                    : new InsertTask(this, 1, new Playlist3(0, "Favorites", String.valueOf(System.currentTimeMillis()), true)).invoke(connection);
            MathUtils2.execute(db, false, true, insert);
            playlist = (Playlist3) MathUtils2.execute(db, true, false, new DatabaseQuery(15));
            Intrinsics.checkNotNull(playlist);
        }
        return playlist;
    }

    public final Playlist3 getPlaylistById(int id) {
        PlaylistByIdQuery mapper = new PlaylistByIdQuery(id, 1);
        return (Playlist3) MathUtils2.execute(database, true, false, mapper);
    }

    public void touchPlaylist(int id) {
        // A new timestamp also changes the artwork signature that the detail screen builds from
        // it, so cached artwork for this playlist is not reused.
        String time = String.valueOf(System.currentTimeMillis());
        PlaylistQuery query = new PlaylistQuery(time, id, 0);
        MathUtils2.execute(database, false, true, query);
    }

    /** Deletes the Playlist row with this id (helper's statement); its song rows are the caller's. */
    public void deletePlaylist(int id) {
        Function1<SQLiteConnection, Object> delete = connection -> {
            SQLiteStatement statement = connection.prepare(helper.createQuery());
            try {
                statement.bindLong(1, id);
                statement.step();
                return null;
            } finally {
                statement.close();
            }
        };
        MathUtils2.execute(database, false, true, delete);
    }

    /** The id of the playlist with this title, created first when there is none. */
    public long getOrCreateId(String name, boolean favorite) {
        Function1<SQLiteConnection, Long> lookup = connection -> {
            SQLiteStatement statement = connection.prepare("SELECT id FROM Playlist WHERE title = ? LIMIT 1");
            try {
                statement.bindText(1, name);
                return statement.step() ? statement.getLong(0) : null;
            } finally {
                statement.close();
            }
        };
        Function1<SQLiteConnection, Object> getOrInsert = connection -> {
            Long existing = lookup.invoke(connection);
            return existing != null ? existing
                    : new InsertTask(this, 1, new Playlist3(0, name, String.valueOf(System.currentTimeMillis()), favorite)).invoke(connection);
        };
        return ((Number) MathUtils2.execute(database, false, true, getOrInsert)).longValue();
    }
}
