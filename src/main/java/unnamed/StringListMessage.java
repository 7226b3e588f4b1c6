/*
 * Lite protobuf-style message with a single list field, which starts as the shared empty list from
 * ProtoCollections. Its default is registered at class load. dynamicMethod serves schema info,
 * instances, builders and that default.
 */
package unnamed;

public final class StringListMessage extends ProtoMessage {
    private static final StringListMessage DEFAULT_INSTANCE;
    private ProtoList items_ = ProtoCollections.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        // Code minus one selects the case: 1 gives the byte 1, 3 schema info, 4 a new message, 5 a
        // MessageBuilder, 6 the default; other codes throw a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {""};
                StringListMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new StringListMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        StringListMessage defaultInstance = new StringListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(StringListMessage.class, defaultInstance);
    }
}
