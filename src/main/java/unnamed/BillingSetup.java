/*
 * Constants set when the interface is initialized: ZERO_CODE is 0, and initialized is true once a
 * list of three broadcast action types is built.
 */
package unnamed;

public interface BillingSetup {
    static int initZeroCode() {
        return 0;
    }
    int ZERO_CODE = initZeroCode();

    static boolean initialize() {
        ValueLists.of(BillingActionType.PURCHASES_UPDATED_ACTION, BillingActionType.LOCAL_PURCHASES_UPDATED_ACTION,
                BillingActionType.ALTERNATIVE_BILLING_ACTION);
        return true;
    }
    boolean initialized = initialize();
}
