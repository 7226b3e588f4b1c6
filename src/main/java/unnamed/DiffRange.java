/*
 * Immutable diagonal run of size matching items starting at old index oldPos and new index newPos.
 */
package unnamed;

public final class DiffRange {
   public final int oldPos;
   public final int newPos;
   public final int size;

   public DiffRange(int oldPos, int newPos, int size) {
      this.oldPos = oldPos;
      this.newPos = newPos;
      this.size = size;
   }
}
