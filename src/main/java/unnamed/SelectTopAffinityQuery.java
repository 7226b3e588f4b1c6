/*
 * Fetches the best-scoring affinity rows that have at least a minimum number of plays and were
 * last played before a cutoff, capped at a given count. invoke prepares the fixed SQL and binds
 * the three values in placeholder order. It then maps each row to a SongAffinity, closes the
 * statement and rethrows any failure unwrapped.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;

public final class SelectTopAffinityQuery implements UnaryFunction {
   public final int minPlays;
   public final long cutoff;
   public final int limit;

   /**
    * The parameter order is minPlays, limit, cutoff, which differs from the field order, so
    * callers must pass the row limit second.
    */
   public SelectTopAffinityQuery(int minPlays, int limit, long cutoff) {
      this.minPlays = minPlays;
      this.cutoff = cutoff;
      this.limit = limit;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         int minPlays = this.minPlays;
         long cutoff = this.cutoff;
         int limit = this.limit;
         // The plays test is inclusive and the last_played_at test is strict. With minPlays 3, a
         // song played three times qualifies, but one last played exactly at cutoff does not. In
         // SQLite a limit of 0 yields no rows and a negative limit means no cap.
         SQLiteStatement statement = ((SQLiteConnection)connection).prepare("\n        SELECT * FROM song_affinity\n        WHERE plays >= ? AND last_played_at < ?\n        ORDER BY score DESC\n        LIMIT ?\n      ");
         ArrayList list;
         try {
            // Binding order must follow the placeholders in the SQL: minPlays, then cutoff, then
            // limit.
            statement.bindLong(1, minPlays);
            statement.bindLong(2, cutoff);
            statement.bindLong(3, limit);
            // Each index is resolved by name once, so a missing column throws before any row is
            // stepped.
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
            while (statement.step()) {
               String songPath = statement.getText(songPathIndex);
               // plays and the other integer columns are read as long and narrowed to int.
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
            // Runs even if mapping fails, so the statement is released in every case.
            statement.close();
         }
         return list;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
