/*
 * Mutable counter whose equality, hash and text all come from count alone.
 */
package unnamed;

public final class DeltaCounter {
   public int count = 0;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaCounter)) {
         return false;
      } else {
         DeltaCounter counter = (DeltaCounter) other;
         return this.count == counter.count;
      }
   }

   @Override
   public final int hashCode() {
      // Changing count after the object is placed in a hash-based collection changes this hash, so
      // it can no longer be found there.
      return Integer.hashCode(this.count);
   }

   @Override
   public final String toString() {
      return "DeltaCounter(count=" + this.count + ")";
   }
}
