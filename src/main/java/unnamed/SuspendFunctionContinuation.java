/*
 * Continuation for a coroutine awaiting a select; on resume it stores the result, flags the label
 * and calls awaitSelect again with itself.
 */
package unnamed;

public final class SuspendFunctionContinuation extends ContinuationImpl2 {
   public final SelectCoordinator job;
   public Object result;
   public int label;
   public SelectCoordinator owner;

   public SuspendFunctionContinuation(SelectCoordinator owner, ContinuationImpl2 context) {
      super(context);
      this.job = owner;
   }

   @Override
   public final Object invokeSuspend(Object resultValue) {
      this.result = resultValue;
      // Setting the sign bit marks the label as a resumed call, so awaitSelect can tell this frame
      // apart from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.job.awaitSelect(this);
   }
}
