/*
 * Fetches up to five affinity rows, highest score first. A row qualifies only if at least one play
 * event for the song falls in an hour-of-day range and the song was last played before a cutoff.
 * The three bounds are fixed at construction. invoke binds them, maps each row to a SongAffinity
 * in result order, closes the statement and rethrows any failure unwrapped.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

public final class SelectAffinityByHourQuery implements UnaryFunction {
   public final int minHour;
   public final int maxHour;
   public final long cutoff;

   public SelectAffinityByHourQuery(int minHour, int maxHour, long cutoff) {
      this.minHour = minHour;
      this.maxHour = maxHour;
      this.cutoff = cutoff;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         int minHour = this.minHour;
         int maxHour = this.maxHour;
         long cutoff = this.cutoff;
         // BETWEEN is inclusive at both ends, so hours 6 to 9 match events at 6, 7, 8 and 9. The
         // last-played test is strict, so a row last played exactly at cutoff is left out. If
         // minHour exceeds maxHour, as with 22 and 2, no event matches and the list is empty.
         // EXISTS yields each song once however many of its events match.
         SQLiteStatement statement = ((SQLiteConnection)connection).prepare("\n        SELECT a.* FROM song_affinity a\n        WHERE EXISTS (\n          SELECT 1 FROM play_event p\n          WHERE p.song_path = a.song_path\n          AND p.hour_of_day BETWEEN ? AND ?\n        )\n        AND a.last_played_at < ?\n        ORDER BY a.score DESC\n        LIMIT ?\n      ");
         ArrayList list;
         try {
            statement.bindLong(1, minHour);
            statement.bindLong(2, maxHour);
            statement.bindLong(3, cutoff);
            // The row limit is fixed at five here rather than taken from a field.
            statement.bindLong(4, 5);
            // SELECT a.* returns the song_affinity columns, so these name lookups throw at once if
            // that table lacks any of them.
            int songPathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "song_path");
            int playsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plays");
            int totalPlayedMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_played_ms");
            int completionRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "completion_rate");
            int earlySkipRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "early_skip_rate");
            int lastPlayedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_played_at");
            int firstPlayedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "first_played_at");
            int explicitLikesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "explicit_likes");
            int scoreIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "score");
            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
            int legacyPlaysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "legacy_plays");
            list = new ArrayList<>();
            // Rows arrive sorted by score descending and the list keeps that order. Rows with
            // equal scores have no defined order among themselves.
            while (statement.step()) {
               String songPath = statement.getText(songPathIndex);
               int plays = (int)statement.getLong(playsIndex);
               long totalPlayedMs = statement.getLong(totalPlayedMsIndex);
               float completionRate = (float)statement.getDouble(completionRateIndex);
               float earlySkipRate = (float)statement.getDouble(earlySkipRateIndex);
               long lastPlayedAt = statement.getLong(lastPlayedAtIndex);
               long firstPlayedAt = statement.getLong(firstPlayedAtIndex);
               int explicitLikes = (int)statement.getLong(explicitLikesIndex);
               float score = (float)statement.getDouble(scoreIndex);
               long updatedAt = statement.getLong(updatedAtIndex);
               int legacyPlays = (int)statement.getLong(legacyPlaysIndex);
               list.add(new SongAffinity(songPath, plays, totalPlayedMs, completionRate, earlySkipRate, lastPlayedAt, firstPlayedAt, explicitLikes, score, updatedAt, legacyPlays));
            }
         } finally {
            // Closing in finally releases the statement even when mapping a row throws.
            statement.close();
         }
         return list;
      } catch (Throwable thrown) {
         // Throws the caught Throwable itself, checked or not, without wrapping it.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
