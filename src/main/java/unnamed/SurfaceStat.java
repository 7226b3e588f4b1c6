/*
 * Immutable pair of counts, shown and opened, with value equality over both fields.
 */
package unnamed;

public final class SurfaceStat {
   public final long shown;
   public final long opened;

   public SurfaceStat(long shown, long opened) {
      this.shown = shown;
      this.opened = opened;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SurfaceStat)) {
         return false;
      } else {
         SurfaceStat stat = (SurfaceStat)other;
         if (this.shown != stat.shown) {
            return false;
         } else {
            return this.opened == stat.opened;
         }
      }
   }

   public int hashCode() {
      // Matches equals by hashing both fields; for shown 1 and opened 2 this gives 31 * 1 + 2 =
      // 33.
      return java.lang.Long.hashCode(this.opened) + java.lang.Long.hashCode(this.shown) * 31;
   }

   public String toString() {
      return "SurfaceStat(shown=" + this.shown + ", opened=" + this.opened + ")";
   }
}
