/*
 * Holds the resumable state of the suspending BillingLauncher.disconnect call; invokeSuspend
 * records the resume value, sets the sign bit of label and re-enters disconnect with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public final BillingLauncher disconnect;

   public DisconnectContinuation(BillingLauncher launcher, ContinuationImpl continuation) {
      super(continuation);
      this.disconnect = launcher;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      this.label |= Integer.MIN_VALUE;
      return BillingLauncher.disconnect(disconnect, this);
   }
}
