/*
 * Lite protobuf-style message of four int fields for version parts plus a presence word, with no
 * setters defined here. The default is created and registered when the class loads. dynamicMethod
 * returns schema info, new messages, builders or that default by request code.
 */
package unnamed;

public final class VersionInfo extends ProtoMessage {
    private static final VersionInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private int patch_;
    private int build_;
    private int major_;
    private int minor_;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        // Codes 1, 3, 4, 5 and 6 reach the cases below once shifted down by one; any other code
        // throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Descriptor array for RawMessageInfo; the verifier object must stay at index 4,
                // since the runtime reads entries by position.
                Object[] objects = {"", "", "", "", EnumVerifiers.VERSION_VERIFIER, ""};
                VersionInfo defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new VersionInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        VersionInfo defaultInstance = new VersionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(VersionInfo.class, defaultInstance);
    }
}
