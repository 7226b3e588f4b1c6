/*
 * Data access for play_event. Each read builds a query object whose invoke takes a
 * SQLiteConnection, passes it to MathUtils2.runInTransaction on db, and casts the result to a
 * list.
 */
package unnamed;

import java.util.List;

public final class PlayEventDaoImpl implements PlayEventDao {
    public final MultiTableInsertAdapter cache;
    public final AppDatabase db;

    public PlayEventDaoImpl(AppDatabase db) {
        this.db = db;
        this.cache = new MultiTableInsertAdapter(5);
    }

    public final List<SongPlayWindowedAggregate> getTopSongsSince(long sinceMs) {
        TopSongsSinceQuery topSongsQuery = new TopSongsSinceQuery(1, sinceMs);
        return (List<SongPlayWindowedAggregate>) MathUtils2.runInTransaction(this.db, true, false, topSongsQuery);
    }

    @Override
    public final List<PlayEvent> getEventsSince(long sinceMs) {
        // Kind 0 selects events that ended at or after sinceMs, ordered by session and then by
        // start time.
        PlayEventsQuery playEventsQuery = new PlayEventsQuery(0, sinceMs);
        return (List<PlayEvent>) MathUtils2.runInTransaction(this.db, true, false, playEventsQuery);
    }

    public final List<PlayEvent> getEventsForSongsSince(List<String> songPaths, long sinceMs) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n        SELECT * FROM play_event\n        WHERE song_path IN (");
        int size = songPaths.size();
        // The bind loop in PlayEventsBySongsQuery needs one placeholder per path: with three
        // paths, the paths take indexes 1 to 3 and sinceMs takes index 4.
        ArtworkLoadOptions.appendPlaceholders(size, sb);
        sb.append(") AND ended_at >= ").append("?").append(" AND source != 'legacy_import'");
        PlayEventsBySongsQuery query = new PlayEventsBySongsQuery(StringJoins.appendAndBuild(sb, "\n", "      "), songPaths, size, sinceMs);
        return (List<PlayEvent>) MathUtils2.runInTransaction(this.db, true, false, query);
    }

}
