/*
 * Immutable value whose equality, hashing and text use the frequency, the gain, a constant Q of
 * 0.707 and the kind. Q is the same for every instance, so it never changes the result of equals
 * and only adds a fixed term to the hash.
 */
package unnamed;

/** One shelf filter: a corner frequency, a gain, a fixed Q of 0.707 and a low/high kind. */
public final class ShelfFilter {
   public final float freqHz;
   public final float gainDb;
   public final ShelfKind shelfKind;

   public ShelfFilter(float freqHz, float gainDb, ShelfKind shelfKind) {
      this.freqHz = freqHz;
      this.gainDb = gainDb;
      this.shelfKind = shelfKind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ShelfFilter)) {
            return false;
         } else {
            ShelfFilter that = (ShelfFilter)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Float.compare(this.freqHz, that.freqHz) != 0) {
               return false;
            } else if (Float.compare(this.gainDb, that.gainDb) != 0) {
               return false;
            } else if (Float.compare(0.707F, 0.707F) != 0) {
               return false;
            } else {
               // Enum constants are single instances, so comparing references is enough.
               return this.shelfKind == that.shelfKind;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds freqHz, gainDb and the constant Q together through HashUtils.hashFloat with
      // multiplier 31, then adds the kind's hash.
      int hash = HashUtils.hashFloat(HashUtils.hashFloat(Float.hashCode(this.freqHz) * 31, this.gainDb, 31), 0.707F, 31);
      return this.shelfKind.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // For example: Shelf(freqHz=100.0, gainDb=3.0, q=0.707, shelfKind=LOW).
      return "Shelf(freqHz=" + this.freqHz + ", gainDb=" + this.gainDb + ", q=0.707, shelfKind=" + this.shelfKind + ")";
   }
}
