/*
 * Holds the resumable state of the suspending BillingLauncher.connect call; invokeSuspend records
 * the resume value, sets the sign bit of label and re-enters connect with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectionContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public final BillingLauncher connect;

   public ConnectionContinuation(BillingLauncher launcher, ContinuationImpl continuation) {
      super(continuation);
      this.connect = launcher;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      this.label |= Integer.MIN_VALUE;
      return BillingLauncher.connect(connect, this);
   }
}
