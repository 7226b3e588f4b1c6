/*
 * Runs one prepared SQL statement on a connection, binding every path in the list as a text
 * argument. It then either maps each result row into a SongAffinity or just steps the statement
 * once, and the mode chosen at construction picks the branch. The SQL must hold exactly as many
 * placeholders as the list has paths, which SongAffinityDao.getByPaths arranges. Both branches
 * close the statement before returning, and any Throwable leaves unwrapped through rethrow.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AffinityByPathsQuery implements UnaryFunction {
   // Mode 0 reads the matching rows; any other mode only runs the statement.
   public final int mode;
   public final String sql;
   /**
    * Elements are cast to String when bound, so any other element type fails with
    * ClassCastException during binding.
    */
   public final List paths;

   public AffinityByPathsQuery(int mode, String sql, List paths) {
      this.mode = mode;
      this.sql = sql;
      this.paths = paths;
   }

   @Override
   public final Object invoke(Object connection) {
      try {
         switch (this.mode) {
         case 0: {
            List paths = this.paths;
            SQLiteStatement statement = ((SQLiteConnection)connection).prepare(this.sql);
            ArrayList list;
            try {
               Iterator iterator = paths.iterator();
               // SQLite placeholders are numbered from 1, so the first path binds to argument 1
               // and the nth path to argument n. An empty list binds nothing.
               int argIndex = 1;
               while (iterator.hasNext()) {
                  statement.bindText(argIndex, (String)iterator.next());
                  argIndex++;
               }
               // Each index is looked up by column name once, before stepping, so a result missing
               // any of these eleven columns throws before any row is read.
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
                  // Integer columns are read as long and narrowed to int, and real columns are
                  // read as double and narrowed to float.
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
               // Runs whether binding, stepping or mapping succeeds or throws, so the prepared
               // statement is released in every case.
               statement.close();
            }
            return list;
         }
         default: {
            List paths = this.paths;
            SQLiteStatement statement = ((SQLiteConnection)connection).prepare(this.sql);
            try {
               Iterator iterator = paths.iterator();
               int argIndex = 1;
               while (iterator.hasNext()) {
                  statement.bindText(argIndex, (String)iterator.next());
                  argIndex++;
               }
               // Only the first step runs, and no row it might yield is read.
               statement.step();
            } finally {
               statement.close();
            }
            return Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally, so this throw only marks the branch as ending.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the caught
      // Throwable object itself is thrown unchanged.
      throw (T)thrown;
   }
}
