/*
 * Lite protobuf message describing a billing result. A single default instance is built and
 * registered when the class loads. The runtime then calls dynamicMethod to get the schema, a fresh
 * empty message, that builder-like object or the shared default.
 */
package unnamed;

public final class BillingResultProto extends ProtoMessage {
    private static final BillingResultProto DEFAULT_INSTANCE = new BillingResultProto();
    // Field names are looked up reflectively by the message schema.
    private int zzd;
    private int zzf;
    private boolean zzj;
    private String zze = "";
    private boolean zzk;
    private ProductInfo zzi;
    private IndexedList zzg = ProtoLists.emptyList();
    private ProtoList zzh = EmptyLists.emptyList();

    static {
        ProtoMessage.registerDefaultInstance(BillingResultProto.class, DEFAULT_INSTANCE);
    }

    public static BillingResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The request code is shifted down by one. Code 1 reaches case 0 and returns the byte 1,
        // and code 3 reaches case 2 and returns the schema. Code 2 lands on case 1, and codes
        // outside 1 to 6 fall to default; all of these throw a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema reads this entry array by position, so its order must match the field
                // layout. It includes two enum verifiers and the ListMessage2 message class.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldTypes.RESULT_CODE_VERIFIER, "", BillingEnumVerifiers.ACTION_TYPE_VERIFIER, "", ListMessage2.class, "", "", ""});
            case 3:
                return new BillingResultProto();
            case 4:
                return new DefaultInstance(3);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
