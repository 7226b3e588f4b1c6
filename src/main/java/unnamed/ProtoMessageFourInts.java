/*
 * Declares a message type of three ints plus fieldBits; dynamicMethod returns, by operation
 * number, the byte 1, a SchemaInfo, a new instance, a ProtoWrapper over the default instance, or
 * that default.
 */
package unnamed;

public final class ProtoMessageFourInts extends MessageBase {
    private int fieldBits;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private static final ProtoMessageFourInts DEFAULT_INSTANCE = new ProtoMessageFourInts();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageFourInts.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A new SchemaInfo is built on each call with i of 3; none is cached.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessageFourInts();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
