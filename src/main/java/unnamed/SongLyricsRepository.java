package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Deletes and reads song lyrics by song path, running each query through MathUtils2.performQuery
 * on the shared database.
 */
public final class SongLyricsRepository {
    public final AppDatabase database;
    public final MultiTableInsertAdapter statementCache;

    public SongLyricsRepository(AppDatabase database) {
        this.database = database;
        this.statementCache = new MultiTableInsertAdapter(10);
    }

    public void deleteLyrics(ArrayList songPaths) {
        // Lists of 900 paths or fewer go out as one DELETE. Longer lists are split by ListUtils.chunked,
        // and each piece gets its own statement.
        if (songPaths.size() <= 900) {
            deleteLyricsBatch(songPaths);
            return;
        }
        // Large deletes are split so each statement stays under the bind-argument limit
        Iterator chunks = ListUtils.chunked(songPaths).iterator();
        while (chunks.hasNext()) {
            deleteLyricsBatch((List) chunks.next());
        }
    }

    public final void deleteLyricsBatch(List songPaths) {
        StringBuilder sql = new StringBuilder();
        sql.append("DELETE FROM song_lyrics WHERE song_path IN (");
        // Adds one placeholder per path, so the placeholder count always matches the paths bound
        // by the query.
        DimenUtils.appendPlaceholders(songPaths.size(), sql);
        sql.append(")");
        String sqlString = sql.toString();
        AffinityByPathsQuery query = new AffinityByPathsQuery(1, sqlString, songPaths);
        MathUtils2.performQuery(this.database, false, true, query);
    }

    /**
     * Looks up the lyrics stored for a single song path.
     */
    public final String getLyrics(String songPath) {
        ParameterizedQuery query = new ParameterizedQuery(songPath, 6);
        return (String) MathUtils2.performQuery(this.database, true, false, query);
    }
}
