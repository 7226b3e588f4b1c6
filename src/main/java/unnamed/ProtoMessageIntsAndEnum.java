/*
 * Declares a message type of three ints plus fieldBits, answering dynamicMethod calls from the
 * base class by operation number.
 */
package unnamed;

public final class ProtoMessageIntsAndEnum extends MessageBase {
    private int fieldBits;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private static final ProtoMessageIntsAndEnum DEFAULT_INSTANCE = new ProtoMessageIntsAndEnum();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageIntsAndEnum.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // ByteBufferCodec.SINGLETON_02 is the only non-string entry in this schema array,
                // sitting fourth of five.
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ByteBufferCodec.SINGLETON_02, ""});
            case 3:
                return new ProtoMessageIntsAndEnum();
            case 4:
                // Each call with i of 5 wraps the same shared default instance.
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
