/*
 * Holds the resumable state of the suspending BillingLauncher.acknowledgePurchase call;
 * invokeSuspend stores the resume value, sets the sign bit of label and calls acknowledgePurchase
 * again with a null purchase and this frame.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AcknowledgePurchaseContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public Purchase purchase;

   public final BillingLauncher acknowledgePurchase;

   public AcknowledgePurchaseContinuation(BillingLauncher launcher, ContinuationImpl continuation) {
      super(continuation);
      this.acknowledgePurchase = launcher;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      this.label |= Integer.MIN_VALUE;
      return BillingLauncher.acknowledgePurchase(acknowledgePurchase, null, this);
   }
}
