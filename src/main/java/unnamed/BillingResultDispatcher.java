/*
 * Hands billing results to a TaskExecutor. dispatchResult passes the result itself as the task,
 * and dispatchResultWithMessage wraps it with a message in a BillingMessage. Both throw on a null
 * result before anything runs.
 */
package unnamed;

public final class BillingResultDispatcher {
    public final TaskExecutor taskExecutor;

    public BillingResultDispatcher(final TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public void dispatchResult(final BillingResult billingResult) {
        Intrinsics.checkNotNull(billingResult);
        this.taskExecutor.execute(billingResult);
    }

    public void dispatchResultWithMessage(final BillingResult billingResult, final String message) {
        Intrinsics.checkNotNull(billingResult);
        this.taskExecutor.execute(new BillingMessage(billingResult, message));
    }

}
