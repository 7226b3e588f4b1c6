/*
 * Lists the billing action kinds; each constant carries the fixed protobuf wire number that
 * getNumber returns.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum BillingActionType implements EnumLite {
    BROADCAST_ACTION_UNSPECIFIED(0),
    PURCHASES_UPDATED_ACTION(1),
    LOCAL_PURCHASES_UPDATED_ACTION(2),
    ALTERNATIVE_BILLING_ACTION(3);

    private final int value;

    BillingActionType(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the wire number rather than the name, so PURCHASES_UPDATED_ACTION prints as "1".
        return Integer.toString(this.value);
    }
}
