/*
 * Reads song_affinity through Room. Each read method builds a query object and runs it on the
 * database through MathUtils2.execute with the same flag pair, then casts the result to a List.
 */
package unnamed;

import java.util.List;

public final class SongAffinityDao implements AffinityDaoBase {
   public final AppDatabase database;
   public final MultiTableInsertAdapter cache;

   public SongAffinityDao(AppDatabase database) {
      this.database = database;
      this.cache = new MultiTableInsertAdapter(9);
   }

   public final List getAll() {
      DatabaseQuery query = new DatabaseQuery(17);
      return (List) MathUtils2.execute(this.database, true, false, query);
   }

   public final List getByPaths(List paths) {
      StringBuilder builder = new StringBuilder();
      builder.append("SELECT * FROM song_affinity WHERE song_path IN (");
      // One placeholder per path, so the paths that AffinityByPathsQuery binds later line up with
      // the IN list in order.
      ArtworkLoadOptions.appendPlaceholders(paths.size(), builder);
      String sql = builder.append(")").toString();
      AffinityByPathsQuery query = new AffinityByPathsQuery(0, sql, paths);
      return (List) MathUtils2.execute(this.database, true, false, query);
   }

   /**
    * The row limit for this query is fixed at five inside SelectAffinityByHourQuery.
    */
   public final List getTopByHour(int minHour, int maxHour, long lastPlayedBefore) {
      SelectAffinityByHourQuery query = new SelectAffinityByHourQuery(minHour, maxHour, lastPlayedBefore);
      return (List) MathUtils2.execute(this.database, true, false, query);
   }

}
