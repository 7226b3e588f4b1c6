/*
 * Pairs a blacklist entry with a nullable count and gives the pair value equality, hashing and a
 * readable string, for use as a row in the blacklist UI state.
 */
package unnamed;

public final class BlacklistRow {
   public final BlacklistEntry blacklist;
   public final Integer count;

   public BlacklistRow(BlacklistEntry blacklist, Integer count) {
      this.blacklist = blacklist;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlacklistRow)) {
         return false;
      } else {
         BlacklistRow that = (BlacklistRow) other;
         if (!Equality.areEqual(this.blacklist, that.blacklist)) {
            return false;
         } else {
            return Equality.areEqual(this.count, that.count);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the entry hash × 31 plus the count's hash, using 0 for a null count. For
      // example, entry hash 2 and count 5 give 2 × 31 + 5 = 67.
      int result = this.blacklist.hashCode() * 31;
      Integer value = this.count;
      return result + (value == null ? 0 : value.hashCode());
   }

   @Override
   public final String toString() {
      return "BlacklistRow(blacklist=" + this.blacklist + ", count=" + this.count + ")";
   }
}
