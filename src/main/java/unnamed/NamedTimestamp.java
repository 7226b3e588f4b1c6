/*
 * Lite protobuf-style message pairing a name string, initially empty, with a long timestamp. The
 * class loads by creating and registering its default instance. dynamicMethod answers the
 * runtime's numbered requests.
 */
package unnamed;

public final class NamedTimestamp extends ProtoMessage {
    private static final NamedTimestamp DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private long timestamp_;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        // Code minus one selects the case: 1 gives the byte 1, 3 schema info, 4 a new message, 5 a
        // MessageBuilder, 6 the default; other codes throw a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                NamedTimestamp defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new NamedTimestamp();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        NamedTimestamp defaultInstance = new NamedTimestamp();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(NamedTimestamp.class, defaultInstance);
    }
}
