/*
 * Lite protobuf message for a purchase event. It holds a response code and an action type, whose
 * presence bits are kept in zzd. It also holds a oneof, with the value in zzf and its case number
 * in zze. PurchaseEventBuilder calls the static setters, and getPurchasePayload reads the oneof
 * back as a ListConfig.
 */
package unnamed;

public final class PurchaseEventProto extends ProtoMessage {
    private static final PurchaseEventProto DEFAULT_INSTANCE;
    // Field names are looked up reflectively by the message schema.
    private int zzg;
    private int zzh;
    private Object zzf;
    /**
     * Starts at 0, which is neither 3 nor 4, so getPurchasePayload returns the default until a
     * oneof setter runs.
     */
    private int zze = 0;
    private int zzd;

    static {
        PurchaseEventProto purchaseEventProto = new PurchaseEventProto();
        DEFAULT_INSTANCE = purchaseEventProto;
        ProtoMessage.registerDefaultInstance(PurchaseEventProto.class, purchaseEventProto);
    }

    public static void setResponseCode(PurchaseEventProto purchaseEvent, int i) {
        // Stores one less than the given code, so 5 is stored as 4, and marks it present with bit
        // 1.
        purchaseEvent.zzg = i - 1;
        purchaseEvent.zzd |= 1;
    }

    public static PurchaseEventBuilder newBuilder() {
        return (PurchaseEventBuilder) PurchaseEventProto.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setActionType(PurchaseEventProto purchaseEvent, BillingActionType billingActionType) {
        purchaseEvent.zzh = billingActionType.getNumber();
        purchaseEvent.zzd |= 2;
    }

    public static void setListConfig(PurchaseEventProto purchaseEvent, ListConfig listConfig) {
        purchaseEvent.zzf = listConfig;
        // Setting a oneof member replaces whatever zzf held and sets the case to 4;
        // setStateMessage uses case 3, so the last call wins.
        purchaseEvent.zze = 4;
    }

    public static void setStateMessage(PurchaseEventProto purchaseEvent, StateMessage stateMessage) {
        purchaseEvent.zzf = stateMessage;
        purchaseEvent.zze = 3;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema reads this array by position; it lists the response-code and
                // action-type verifiers and the three message classes that can appear in the
                // message.
                return new ProtoMessageInfo(PurchaseEventProto.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", BillingEnumVerifiers.RESPONSE_CODE_VERIFIER, IntValueMessage.class, StateMessage.class, ListConfig.class, "", BillingEnumVerifiers.ACTION_TYPE_VERIFIER});
            case 3:
                return new PurchaseEventProto();
            case 4:
                return new PurchaseEventBuilder(PurchaseEventProto.DEFAULT_INSTANCE);
            case 5:
                return PurchaseEventProto.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final ListConfig getPurchasePayload() {
        // Any case other than 4, including 3 for a StateMessage and 0 for unset, returns
        // ListConfig's default instead of casting zzf.
        if (this.zze == 4) {
            return (ListConfig) this.zzf;
        }
        return ListConfig.getDefaultInstance();
    }
}
