/*
 * Immutable record of one song's listening statistics, keyed by its path, which the query classes
 * map from song_affinity rows. The full constructor sets every field. The masked constructor
 * builds fresh rows with score and legacy plays at zero, and copy derives an updated row from an
 * existing one. Both read a bitmask that picks, per field, between the given value and a zero or
 * the source's value. equals, hashCode and toString cover all eleven fields.
 */
package unnamed;

import java.util.Objects;

public final class SongAffinity {
   /**
    * hashCode dereferences this, so a null path makes hashCode throw, while equals compares it
    * with Objects.equals and accepts null.
    */
   public final String songPath;
   public final int plays;
   public final long totalPlayedMs;
   /**
    * Read back from a REAL column and narrowed to float. RecordPlayTransaction keeps it as a
    * moving average of per-play completion values.
    */
   public final float completionRate;
   public final float earlySkipRate;
   public final long lastPlayedAt;
   public final long firstPlayedAt;
   public final int explicitLikes;
   public final float score;
   public final long updatedAt;
   public final int legacyPlays;

   public SongAffinity(String songPath, int plays, long totalPlayedMs, float completionRate, float earlySkipRate, long lastPlayedAt, long firstPlayedAt, int explicitLikes, float score, long updatedAt, int legacyPlays) {
      this.songPath = songPath;
      this.plays = plays;
      this.totalPlayedMs = totalPlayedMs;
      this.completionRate = completionRate;
      this.earlySkipRate = earlySkipRate;
      this.lastPlayedAt = lastPlayedAt;
      this.firstPlayedAt = firstPlayedAt;
      this.explicitLikes = explicitLikes;
      this.score = score;
      this.updatedAt = updatedAt;
      this.legacyPlays = legacyPlays;
   }

   // Set bits of mask replace the matching arguments with zero; score and legacy plays start at zero.
   public SongAffinity(String songPath, int plays, long totalPlayedMs, float completionRate, float earlySkipRate, long lastPlayedAt, long firstPlayedAt, int explicitLikes, long updatedAt, int mask) {
      // Bits 2, 4, 8, 16, 32 and 64 zero, in that order, plays, total time, completion, skip rate,
      // last play and first play. The 1 bit and bits above 64 have no effect, so mask 1024 zeroes
      // nothing and mask 6 zeroes only plays and total time. explicitLikes and updatedAt always
      // pass through.
      this(songPath, (mask & 2) != 0 ? 0 : plays, (mask & 4) != 0 ? 0L : totalPlayedMs, (mask & 8) != 0 ? 0.0F : completionRate, (mask & 16) != 0 ? 0.0F : earlySkipRate, (mask & 32) != 0 ? 0L : lastPlayedAt, (mask & 64) != 0 ? 0L : firstPlayedAt, explicitLikes, 0.0F, updatedAt, 0);
   }

   // Set bits of mask keep the source's value; path, first play and legacy plays always come from the source.
   public static SongAffinity copy(SongAffinity source, int plays, long totalPlayedMs, float completionRate, float earlySkipRate, long lastPlayedAt, int explicitLikes, float score, long updatedAt, int mask) {
      String songPath = source.songPath;
      // Bits 2, 4, 8, 16, 32, 128 and 256 keep plays, total time, completion, skip rate, last
      // play, likes and score. Bit 64 is not read here, and updatedAt always takes the argument.
      // With mask 1473 only likes and score are kept, so the caller's values win for the other
      // five.
      int newPlays = (mask & 2) != 0 ? source.plays : plays;
      long newTotalPlayedMs = (mask & 4) != 0 ? source.totalPlayedMs : totalPlayedMs;
      float newCompletionRate = (mask & 8) != 0 ? source.completionRate : completionRate;
      float newEarlySkipRate = (mask & 16) != 0 ? source.earlySkipRate : earlySkipRate;
      long newLastPlayedAt = (mask & 32) != 0 ? source.lastPlayedAt : lastPlayedAt;
      long firstPlayedAt = source.firstPlayedAt;
      int newExplicitLikes = (mask & 128) != 0 ? source.explicitLikes : explicitLikes;
      float newScore = (mask & 256) != 0 ? source.score : score;
      int legacyPlays = source.legacyPlays;
      return new SongAffinity(songPath, newPlays, newTotalPlayedMs, newCompletionRate, newEarlySkipRate, newLastPlayedAt, firstPlayedAt, newExplicitLikes, newScore, updatedAt, legacyPlays);
   }

   public final String getSongPath() {
      return this.songPath;
   }

   public final int getPlays() {
      return this.plays;
   }

   public final long getTotalPlayedMs() {
      return this.totalPlayedMs;
   }

   public final float getCompletionRate() {
      return this.completionRate;
   }

   public final float getEarlySkipRate() {
      return this.earlySkipRate;
   }

   public final long getLastPlayedAt() {
      return this.lastPlayedAt;
   }

   public final long getFirstPlayedAt() {
      return this.firstPlayedAt;
   }

   public final int getExplicitLikes() {
      return this.explicitLikes;
   }

   public final float getScore() {
      return this.score;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }

   public final int getLegacyPlays() {
      return this.legacyPlays;
   }

   @Override
   public final String toString() {
      // Lists every field in declaration order.
      StringBuilder builder = (new StringBuilder()).append("SongAffinity(songPath=").append(this.songPath).append(", plays=").append(this.plays).append(", totalPlayedMs=").append(this.totalPlayedMs).append(", completionRate=").append(this.completionRate).append(", earlySkipRate=").append(this.earlySkipRate).append(", lastPlayedAt=").append(this.lastPlayedAt).append(", firstPlayedAt=").append(this.firstPlayedAt).append(", explicitLikes=").append(this.explicitLikes).append(", score=").append(this.score).append(", updatedAt=").append(this.updatedAt).append(", legacyPlays=");
      return builder.append(this.legacyPlays).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Folds all eleven fields in declaration order with multiplier 31, using the same fields as
      // equals, so equal objects hash the same.
      int result = this.songPath.hashCode();
      int fieldHash = Integer.hashCode(this.plays);
      result = (result * 31 + fieldHash) * 31;
      fieldHash = Long.hashCode(this.totalPlayedMs);
      result = (result + fieldHash) * 31;
      // Float.hashCode works from the float's bit pattern, which matches Float.compare in equals.
      // In both, NaN equals NaN and 0.0 differs from -0.0.
      fieldHash = Float.hashCode(this.completionRate);
      result = (result + fieldHash) * 31;
      fieldHash = Float.hashCode(this.earlySkipRate);
      result = (result + fieldHash) * 31;
      fieldHash = Long.hashCode(this.lastPlayedAt);
      result = (result + fieldHash) * 31;
      fieldHash = Long.hashCode(this.firstPlayedAt);
      result = (result + fieldHash) * 31;
      fieldHash = Integer.hashCode(this.explicitLikes);
      result = (result + fieldHash) * 31;
      fieldHash = Float.hashCode(this.score);
      result = (result + fieldHash) * 31;
      fieldHash = Long.hashCode(this.updatedAt);
      return (result + fieldHash) * 31 + Integer.hashCode(this.legacyPlays);
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once. Anything that is not a SongAffinity, including null,
      // is unequal.
      if (this != other) {
         if (other instanceof SongAffinity) {
            SongAffinity that = (SongAffinity)other;
            // Every field must match, including updatedAt, so two rows that differ only in update
            // time are not equal.
            if (Objects.equals(this.songPath, that.songPath) && this.plays == that.plays && this.totalPlayedMs == that.totalPlayedMs && Float.compare(this.completionRate, that.completionRate) == 0 && Float.compare(this.earlySkipRate, that.earlySkipRate) == 0 && this.lastPlayedAt == that.lastPlayedAt && this.firstPlayedAt == that.firstPlayedAt && this.explicitLikes == that.explicitLikes && Float.compare(this.score, that.score) == 0 && this.updatedAt == that.updatedAt && this.legacyPlays == that.legacyPlays) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
