/*
 * Declares a message type with an int, a long and another int plus fieldBits, answering
 * dynamicMethod calls from the base class by operation number.
 */
package unnamed;

public final class ProtoMessageLongInt extends MessageBase {
    private int fieldBits;
    private int firstInt;
    private long timestamp;
    private int lastInt;
    private static final ProtoMessageLongInt DEFAULT_INSTANCE = new ProtoMessageLongInt();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageLongInt.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        // i of 1 yields the byte 1.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // FieldTags.TAG_3 and TAG_4 sit third and sixth among the six schema entries.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldTags.TAG_3, "", "", FieldTags.TAG_4});
            case 3:
                return new ProtoMessageLongInt();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
