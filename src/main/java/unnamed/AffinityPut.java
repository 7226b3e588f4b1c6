package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Records an explicit like of a song in song_affinity at the given time: the song's row is made
 * if it has none, and its explicit_likes and updated_at are set.
 */
public final class AffinityPut implements Function1 {
    public final SongAffinityDao dao;
    public final String path;
    public final long time;

    public AffinityPut(SongAffinityDao dao, String path, long time) {
        this.dao = dao;
        this.path = path;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement stmt = ((SQLiteConnection) obj).prepare(
                "INSERT INTO song_affinity (song_path, explicit_likes, updated_at) VALUES (?, 1, ?)"
                        + " ON CONFLICT(song_path) DO UPDATE SET explicit_likes = 1, updated_at = excluded.updated_at");
        try {
            stmt.bindText(1, path);
            stmt.bindLong(2, time);
            stmt.step();
        } finally {
            stmt.close();
        }
        return Unit.INSTANCE;
    }
}
