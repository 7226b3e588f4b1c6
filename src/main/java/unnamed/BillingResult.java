/*
 * Carries a billing response code, sub-code and debug message; newBuilder starts a builder with
 * sub-code 0 and an empty message, and toString names the code through ResponseCodes.
 */
package unnamed;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;
    public int subCode;

    public static BillingResultBuilder newBuilder() {
        final BillingResultBuilder billingResultBuilder = new BillingResultBuilder();
        billingResultBuilder.subCode = 0;
        billingResultBuilder.debugMessage = "";
        return billingResultBuilder;
    }

    public final String toString() {
        return "Response Code: " + ResponseCodes.fromCode(this.responseCode).toString() + ", Debug Message: "
                + this.debugMessage;
    }

}
