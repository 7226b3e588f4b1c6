/*
 * Holds the resumable state of BillingLauncher.consumeSkus, with a skus slot beside the resume
 * value and label; invokeSuspend records the value, sets label's sign bit and re-enters
 * consumeSkus with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsumeSkusContinuation extends ContinuationImpl {
   public Object result;

   public int label;

   public String[] skus;

   public final BillingLauncher consumeSkus;

   public ConsumeSkusContinuation(BillingLauncher launcher, ContinuationImpl continuation) {
      super(continuation);
      this.consumeSkus = launcher;
   }

   @Override
   public final Object invokeSuspend(Object it) {
      this.result = it;
      this.label |= Integer.MIN_VALUE;
      return BillingLauncher.consumeSkus(consumeSkus, null, null, this);
   }
}
