/*
 * Queued list-update entry with a position, whether it came from a removal or an insertion, and an
 * offset that DiffResult.takeMatchingEntry adjusts.
 */
package unnamed;

public final class DiffOperation {
   public final int position;
   public int offset;
   public final boolean removal;

   public DiffOperation(int position, boolean removal, int offset) {
      this.position = position;
      this.offset = offset;
      this.removal = removal;
   }
}
