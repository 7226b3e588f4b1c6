/*
 * Declares a message type with two strings, four ints and a boolean plus fieldBits, answering
 * dynamicMethod calls by operation number.
 */
package unnamed;

public final class ProtoMessageStrings extends MessageBase {
    private int fieldBits;
    /**
     * Both strings start non-null in every instance, the default one included.
     */
    private String name = "";
    private String value = "";
    private int numberA;
    private boolean flag;
    private int numberB;
    private int numberC;
    private int numberD;
    private static final ProtoMessageStrings DEFAULT_INSTANCE = new ProtoMessageStrings();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageStrings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The twelve schema entries mix strings with FieldTags.TAG_1, TAG_2 and
                // TouchUiAction.KIND_6, KIND_7 at the sixth, eighth, tenth and twelfth places.
                return new SchemaInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", "", FieldTags.TAG_1, "", FieldTags.TAG_2, "", TouchUiAction.KIND_6, "", TouchUiAction.KIND_7});
            case 3:
                return new ProtoMessageStrings();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
