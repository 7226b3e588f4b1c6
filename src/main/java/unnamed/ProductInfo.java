/*
 * Lite protobuf message for a product entry, with two string fields and four int fields. zzd holds
 * one presence bit per field. The static setters store a value and set that field's bit, and
 * ProductInfoBuilder calls them on its own copy. Because of the bits, the schema can tell a field
 * explicitly set to zero or empty from an unset one.
 */
package unnamed;

public final class ProductInfo extends ProtoMessage {
    private static final ProductInfo DEFAULT_INSTANCE;
    // Field names are looked up reflectively by the message schema.
    private int zzd;
    private String zzf = "";
    private int zzg;
    private String zzh = "";
    private int zze;
    private int zzi;
    private int zzj;

    static {
        ProductInfo productInfo = new ProductInfo();
        DEFAULT_INSTANCE = productInfo;
        ProtoMessage.registerDefaultInstance(ProductInfo.class, productInfo);
    }

    public static void setFlags(ProductInfo productInfo, int i) {
        // Bit 1 marks zze. The setters below use bits 2, 4, 8, 16 and 32 for zzf, zzg, zzh, zzi
        // and zzj.
        productInfo.zzd |= 1;
        productInfo.zze = i;
    }

    public static ProductInfoBuilder newBuilder() {
        return (ProductInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setOrderId(ProductInfo productInfo, String str) {
        productInfo.zzd |= 8;
        productInfo.zzh = str;
    }

    public static void setProductId(ProductInfo productInfo, String str) {
        // getClass throws a NullPointerException for a null id before zzd changes; setOrderId has
        // no such check.
        str.getClass();
        productInfo.zzd |= 2;
        productInfo.zzf = str;
    }

    public static void clearTimestamp(ProductInfo productInfo) {
        productInfo.zzd |= 32;
        // The field is set to 0 yet marked present with bit 32, so it still counts as set.
        productInfo.zzj = 0;
    }

    public static void setCount(ProductInfo productInfo, int i) {
        productInfo.zzd |= 16;
        productInfo.zzi = i;
    }

    public static void setKind(ProductInfo productInfo,  ProductKind productKind) {
        // Stores the enum's wire number, so a kind whose getNumber is 2 stores 2, and sets bit 4.
        productInfo.zzg = productKind.getNumber();
        productInfo.zzd |= 4;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The schema reads these entries by position, and KIND_VERIFIER checks values for
                // the enum field.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", FieldTypes.KIND_VERIFIER, "", "", ""});
            case 3:
                return new ProductInfo();
            case 4:
                return new ProductInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
