/*
 * Lite protobuf message with no fields, whose shared default instance is registered when the class
 * loads. dynamicMethod serves the runtime's requests for it, with the same request-code mapping as
 * the other messages.
 */
package unnamed;

public final class EmptyProto extends ProtoMessage {
    private static final EmptyProto DEFAULT_INSTANCE = new EmptyProto();

    static {
        ProtoMessage.registerDefaultInstance(EmptyProto.class, DEFAULT_INSTANCE);
    }

    public static EmptyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyProto getInstance() {
        // Returns the same object as getDefaultInstance; because the message has no fields, every
        // empty value can share it.
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // A null entry array gives the schema no fields to read or write.
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmptyProto();
            case 4:
                return new DefaultInstance(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
