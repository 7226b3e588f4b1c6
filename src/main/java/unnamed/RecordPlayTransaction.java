/*
 * Folds one play of a song into its stored affinity row. It fetches the current row for the path
 * with ParameterizedQuery, then builds either a fresh row or an updated copy. The result goes to
 * ActionInvoker, and both steps run through MathUtils2.execute on the DAO's database.
 */
package unnamed;

import kotlin.Unit;

public final class RecordPlayTransaction implements UnaryFunction {
   public final SongAffinityDao dao;
   public final String songPath;
   public final long playedMs;
   public final float completion;
   public final boolean liked;
   public final boolean skipped;
   public final long playedAt;
   public final long updatedAt;

   public RecordPlayTransaction(SongAffinityDao dao, String songPath, long playedMs, float completion, boolean liked, boolean skipped, long playedAt, long updatedAt) {
      this.dao = dao;
      this.songPath = songPath;
      this.playedMs = playedMs;
      this.completion = completion;
      this.liked = liked;
      this.skipped = skipped;
      this.playedAt = playedAt;
      this.updatedAt = updatedAt;
   }

   @Override
   public final Object invoke(Object connection) {
      SongAffinityDao dao = this.dao;
      AppDatabase database = dao.database;
      String path = this.songPath;
      SongAffinity existing = (SongAffinity)MathUtils2.execute(database, true, false, new ParameterizedQuery(path, 5));
      // A skipped play adds nothing to the play count, but it still adds listening time and moves
      // both rates.
      int playIncrement = !this.skipped ? 1 : 0;
      long playedMs = this.playedMs;
      float completion = this.completion;
      boolean liked = this.liked;
      long playedAt = this.playedAt;
      long updatedAt = this.updatedAt;
      SongAffinity updated;
      if (existing == null) {
         // Mask 1024 sets none of the bits that constructor zeroes, so every value passes through.
         // First and last play both start at playedAt, and likes start at 0.
         updated = new SongAffinity(path, playIncrement, playedMs, completion, liked ? 1.0F : 0.0F, playedAt, playedAt, 0, updatedAt, 1024);
      } else {
         int plays = existing.plays + playIncrement;
         // A negative playedMs adds 0, so one bad duration cannot lower the stored total.
         long totalPlayedMs = existing.totalPlayedMs + (playedMs < 0L ? 0L : playedMs);
         // Rates are exponential moving averages weighted 0.2 toward the newest play.
         float completionRate = completion * 0.2F + existing.completionRate * 0.8F;
         // Blends the liked flag as 1 or 0. For example, an existing 0.5 with liked false gives
         // 0.0 * 0.2 + 0.5 * 0.8 = 0.4.
         float earlySkipRate = (liked ? 1.0F : 0.0F) * 0.2F + existing.earlySkipRate * 0.8F;
         // Mask 1473 keeps explicitLikes and score from existing, so the 0 and 0.0F passed here
         // are ignored. Math.max stops an older playedAt from moving lastPlayedAt back.
         updated = SongAffinity.copy(existing, plays, totalPlayedMs, completionRate, earlySkipRate, Math.max(existing.lastPlayedAt, playedAt), 0, 0.0F, updatedAt, 1473);
      }
      MathUtils2.execute(database, false, true, new ActionInvoker(dao, 9, updated));
      return Unit.INSTANCE;
   }
}
