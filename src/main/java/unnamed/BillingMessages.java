/*
 * Builds billing log messages and short exception summaries, and catches failures so callers get
 * null instead of an exception. describeException reduces an exception to its class name and
 * message. The two builders fill ProductInfo, PurchaseRequest and PurchaseEventProto builders from
 * a billing result or a response code, and set optional fields only when they differ from their
 * defaults.
 */
package unnamed;

public abstract class BillingMessages {
    // Reading ZERO_CODE also forces BillingSetup to be initialized.
    public static final int DEFAULT_CODE = BillingSetup.ZERO_CODE;

    public static String describeException(Exception e) {
        String outDebugString;
        String simpleExceptionName;

        // Null input returns null without logging.
        if (e == null) return null;
        try {
            String exceptionName = e.getClass().getSimpleName();
            String exceptionMsg = e.getMessage();

            // A null message leaves a trailing colon, for example "IOException:".
            simpleExceptionName = exceptionName + ":" + ((exceptionMsg != null) ? exceptionMsg : "");

            // Touches BillingLog so that it is initialized.
            int initMarker = BillingLog.INIT_MARKER;
            int max_string_length = 40;
            // A 50-character summary is cut to its first 40 characters; a summary of 40 characters
            // or fewer is returned whole.
            outDebugString = simpleExceptionName.length() > max_string_length ?
                    simpleExceptionName.substring(0, max_string_length) : simpleExceptionName;
            return outDebugString;
        } catch (Throwable comError) {
            BillingLog.logError("BillingLogger");
            return null;
        }
    }

    public static PurchaseRequest buildPurchaseRequest(AsyncTimeout asyncTimeout, int payloadType, BillingResult billingResult, String extra, BillingActionType billingActionType) {
        try {
            ProductInfoBuilder builder =  ProductInfo.newBuilder();
            builder.setFlags(billingResult.responseCode);
            builder.setProductId(billingResult.debugMessage);
            int subResponseCode = billingResult.subCode;
            // The sub code is written only when it differs from DEFAULT_CODE, which is 0, so a
            // zero sub code leaves the field unset.
            if(subResponseCode != DEFAULT_CODE) {
                builder.copyOnWrite();
                ProductInfo.setSubCode((ProductInfo) builder.instance, subResponseCode);
            }
            if(asyncTimeout != null) {
                builder.setKind(asyncTimeout);
            }
            if(extra != null) {
                builder.setOrderId(extra);
            }
            PurchaseRequestBuilder purchaseRequestBuilder = PurchaseRequest.newBuilder();
            purchaseRequestBuilder.setProductInfo(builder);
            purchaseRequestBuilder.setCode(payloadType);
            // An unspecified action type leaves the field unset. A null billingActionType makes
            // equals throw, and the catch turns that into a logged null.
            if(!billingActionType.equals(BillingActionType.BROADCAST_ACTION_UNSPECIFIED)) {
                purchaseRequestBuilder.copyOnWrite();
                PurchaseRequest.setActionType((PurchaseRequest) purchaseRequestBuilder.instance, billingActionType);
            }
            return (PurchaseRequest) purchaseRequestBuilder.build();
        } catch(Throwable comError) {
            BillingLog.logError("BillingLogger");
            return null;
        }
    }

    public static PurchaseEventProto buildResponseRequest(int responseCode, BillingActionType actionType) {
        try {
            PurchaseEventProtoBuilder builder = PurchaseEventProto.newBuilder();
            builder.copyOnWrite();
            PurchaseEventProto.setResponseCode((PurchaseEventProto) builder.instance, responseCode);
            // A null actionType throws here, and the catch below turns that into a logged null.
            if(!actionType.equals(BillingActionType.BROADCAST_ACTION_UNSPECIFIED)) {
                builder.copyOnWrite();
                PurchaseEventProto.setActionType((PurchaseEventProto) builder.instance, actionType);
            }
            return (PurchaseEventProto) builder.build();
        }catch (Exception e) {
            BillingLog.logError("BillingLogger");
            return null;
        }
    }

}
