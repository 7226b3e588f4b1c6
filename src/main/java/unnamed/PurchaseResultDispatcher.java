/*
 * Throws if the billing result or purchase list is null, then hands both to its TaskExecutor as
 * one PurchasesDispatch task; taskExecutor must be assigned before dispatching.
 */
package unnamed;

import java.util.List;

public final class PurchaseResultDispatcher {
    public TaskExecutor taskExecutor;

    public void dispatchPurchases(final BillingResult billingResult, final List list) {
        TaskExecutor executor = this.taskExecutor;
        Intrinsics.checkNotNull(billingResult);
        Intrinsics.checkNotNull(list);
        executor.execute(new PurchasesDispatch(billingResult, list));
    }

}
