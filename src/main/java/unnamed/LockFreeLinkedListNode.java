/*
 * Forms a node of a doubly linked list whose links are read and written atomically through field
 * updaters. A subclass decides when a node counts as removed. remove splices this node out by
 * linking its nearest live predecessor to its nearest live successor. It repeats while either
 * neighbour is itself removed concurrently.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeLinkedListNode {
   /**
    * Both updaters name the volatile fields below by string, so renaming those fields breaks the
    * updaters at class load.
    */
   public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(
      LockFreeLinkedListNode.class, Object.class, "_next$volatile"
   );
   public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(
      LockFreeLinkedListNode.class, Object.class, "_prev$volatile"
   );
   /**
    * Holds either the next node, null, or the MathUtils2.CLOSED marker; getNext reports both null
    * and the marker as null.
    */
   private volatile Object _next$volatile;
   private volatile Object _prev$volatile;

   /**
    * Sets only the prev link; next starts null, so a new node's getNext returns null and remove
    * does nothing.
    */
   public LockFreeLinkedListNode(ListNode prev) {
      this._prev$volatile = prev;
   }

   public final void clearPrev() {
      prevUpdater.set(this, null);
   }

   public final LockFreeLinkedListNode getNext() {
      Object next = nextUpdater.get(this);
      if (next == MathUtils2.CLOSED) {
         return null;
      }
      return (LockFreeLinkedListNode) next;
   }

   public abstract boolean isRemoved();

   public final void remove() {
      // A node with no next link, or a closed one, is treated as the tail and is not unlinked.
      if (this.getNext() == null) {
         return;
      }

      LockFreeLinkedListNode prev;
      LockFreeLinkedListNode next;
      // Retries the whole splice while the chosen successor was removed meanwhile and is not the
      // tail, or the chosen predecessor was removed meanwhile.
      do {
         AtomicReferenceFieldUpdater updater = prevUpdater;
         // Find the closest predecessor that is still alive
         for (prev = (LockFreeLinkedListNode) updater.get(this); prev != null && prev.isRemoved(); prev = (LockFreeLinkedListNode) updater.get(prev)) {
         }

         // The early return above guarantees a non-null next on the first pass.
         next = this.getNext();
         Intrinsics.checkNotNull(next);

         // Skip removed successors, but never past the tail
         LockFreeLinkedListNode afterNext;
         for (; next.isRemoved(); next = afterNext) {
            afterNext = next.getNext();
            if (afterNext == null) {
               break;
            }
         }

         Object current;
         // Loops until the helper returns true, passing next's current prev link and prev as the
         // new value, or null when that link is already null.
         while (!ObfuscationHelpers.casReplaceLinked(updater, next, current = updater.get(next), current == null ? null : prev)) {
         }

         // With no live predecessor, only the backward link of the successor is updated.
         if (prev != null) {
            nextUpdater.set(prev, next);
         }
      } while (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved());
   }
}
