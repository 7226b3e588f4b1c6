package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A write run on a connection inside a DAO's transaction: kind 4 stores songs in the song table
 * (MusicDatabase), kind 5 stores song_lyrics rows (SongLyricsRepository). Both replace a row
 * with the same key.
 */
public final class DaoCall implements Function1 {
    public final Object dao;
    public final int kind;
    public final List rows;

    public DaoCall(Object dao, int kind, List rows) {
        this.dao = dao;
        this.kind = kind;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object connection) {
        if (kind == 4) {
            ((MusicDatabase) dao).__insertionAdapterOfSong.insert((SQLiteConnection) connection, (Iterable) rows);
        } else {
            ((SongLyricsRepository) dao).statementCache.insertAll((SQLiteConnection) connection, rows);
        }
        return Unit.INSTANCE;
    }
}
