/*
 * Record of one clause registered with a select coordinator. It keeps the clause object, its
 * block, cancellation and result-processing functions, the result parameter, the continuation and
 * a mutable state handle. cancel releases that handle by cleaning a slot in a list segment at the
 * stored index or by discarding a disposable.
 */
package unnamed;

public final class SelectRegistration {
   public final SuspendFunction3 blockFunction;
   public final SuspendFunction3 onCancellation;
   public final Object result;
   public final BaseContinuation context;
   public final SuspendFunction3 processResult;
   public final Object clauseObject;
   public Object state;
   public final SelectCoordinator selectInstance;
   /**
    * Starts at -1 until a slot index is assigned; cancel passes it along when cleaning a segment
    * slot.
    */
   public int index;

   public SelectRegistration(SelectCoordinator selectInstance, Object clauseObject, SuspendFunction3 blockFunction, SuspendFunction3 onCancellation, ClauseParameter result, BaseContinuation context, SuspendFunction3 processResult) {
      this.selectInstance = selectInstance;
      this.clauseObject = clauseObject;
      this.blockFunction = blockFunction;
      this.onCancellation = onCancellation;
      this.result = result;
      this.context = context;
      this.processResult = processResult;
      this.index = -1;
   }

   public final void cancel() {
      Object current = this.state;
      Object disposable;
      // With no state, cancel does nothing; a state that is neither a list node nor a disposable
      // is also ignored.
      if (current != null) {
         // a segment slot is cleaned, any other handle is disposed
         if (current instanceof ListNode) {
            ((ListNode) current).cleanSlot(this.index, this.selectInstance.segment);
            return;
         }

         if (current instanceof Disposable) {
            disposable = (Disposable) current;
         } else {
            disposable = null;
         }

         if (disposable != null) {
            ((Disposable) disposable).discard();
            return;
         }
      }

   }
}
