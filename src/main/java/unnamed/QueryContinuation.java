/*
 * Holds the resumable state of SwitchingSuspendStep.runQuery; invokeSuspend records the resume
 * value, sets the sign bit of label and calls runQuery again with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public final SwitchingSuspendStep runQuery;

   public QueryContinuation(SwitchingSuspendStep step, Continuation completion) {
      super(completion);
      this.runQuery = step;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      this.label |= Integer.MIN_VALUE;
      return runQuery.runQuery(null, this);
   }
}
