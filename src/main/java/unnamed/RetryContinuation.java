/*
 * Holds the resumable state of SuspendWorker.doWork; invokeSuspend records the resume value, sets
 * the sign bit of label and calls doWork again with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public final SuspendWorker doWork;

   public RetryContinuation(SuspendWorker worker, Continuation completion) {
      super(completion);
      this.doWork = worker;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      this.label |= Integer.MIN_VALUE;
      return doWork.doWork(null, this);
   }
}
