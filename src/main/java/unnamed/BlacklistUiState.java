/*
 * Holds the blacklist dialog's rows together with a nullable total, with value equality so that
 * two states with equal rows and totals compare equal. The click listener reads its rows from
 * here.
 */
package unnamed;

import java.util.ArrayList;

public final class BlacklistUiState {
   public final ArrayList rows;
   public final Integer total;

   public BlacklistUiState(ArrayList rows, Integer total) {
      this.rows = rows;
      this.total = total;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BlacklistUiState)) {
         return false;
      } else {
         BlacklistUiState that = (BlacklistUiState) other;
         return this.rows.equals(that.rows) && Equality.areEqual(this.total, that.total);
      }
   }

   @Override
   public final int hashCode() {
      // This follows the same scheme as BlacklistRow: the list hash × 31 plus the total's hash,
      // with 0 for a null total. An empty list (hash 1) with total 3 gives 34.
      int result = this.rows.hashCode() * 31;
      Integer value = this.total;
      return result + (value == null ? 0 : value.hashCode());
   }

   @Override
   public final String toString() {
      return "BlacklistUiState(rows=" + this.rows + ", total=" + this.total + ")";
   }
}
