/*
 * Callback with two hooks: onResult takes a BillingResult, and onDone takes no arguments.
 */
package unnamed;

public interface BillingResultCallback {
    void onDone();

    void onResult(BillingResult status);
}
