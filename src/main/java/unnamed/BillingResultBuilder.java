/*
 * Copies its response code, sub-code and debug message into a new BillingResult on every build
 * call, so one builder can produce several results.
 */
package unnamed;

public final class BillingResultBuilder {
    public int responseCode;
    public String debugMessage;
    public int subCode;

    public final BillingResult build() {
        final BillingResult billingResult = new BillingResult();
        billingResult.responseCode = this.responseCode;
        billingResult.subCode = this.subCode;
        billingResult.debugMessage = this.debugMessage;
        return billingResult;
    }

}
