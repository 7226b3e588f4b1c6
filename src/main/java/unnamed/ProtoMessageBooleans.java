/*
 * Declares a message type of five booleans, two ints and fieldBits, whose dynamicMethod answers
 * the base class by operation number with a flag byte, schema, new instance, wrapper or shared
 * default.
 */
package unnamed;

public final class ProtoMessageBooleans extends MessageBase {
    private int fieldBits;
    private boolean flagA;
    private boolean flagB;
    private int countA;
    private boolean flagC;
    private int countB;
    private boolean flagD;
    private boolean flagE;
    /**
     * Built during class initialization; textual order puts it before the static block, so the
     * registration sees a non-null instance.
     */
    private static final ProtoMessageBooleans DEFAULT_INSTANCE = new ProtoMessageBooleans();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageBooleans.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ByteBufferCodec.SINGLETON_01, "", ByteBufferCodec.SINGLETON_01, ""});
            case 3:
                return new ProtoMessageBooleans();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
