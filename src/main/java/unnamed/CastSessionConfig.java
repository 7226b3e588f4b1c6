/*
 * Lite protobuf-style message with an app id string, two endpoint lists and several numeric and
 * flag fields. It has no setters of its own. dynamicMethod serves the runtime's numbered requests,
 * using MessageBuilder for builders and the default registered in the static block.
 */
package unnamed;

public final class CastSessionConfig extends ProtoMessage {
    private static final CastSessionConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private String appId_ = "";
    private ProtoList endpoints_ = ProtoCollections.EMPTY_LIST;
    /**
     * Java runs field initializers in order, so this starts as the same shared empty list object
     * that endpoints_ was just given.
     */
    private ProtoList fallbackEndpoints_ = endpoints_;
    private int timeoutMillis_;
    private int maxRetries_;
    private boolean enableLogging_;
    private boolean useSecureChannel_;

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        // Code minus one picks the case: 1 gives the byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default; other codes throw a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", EnumVerifiers.SESSION_CONFIG_VERIFIER, "", "", CastEnumVerifiers.SESSION_CONFIG_VERIFIER, "", "", ProtoMessageIntString.class, "", ProtoMessageIntString.class, ""};
                CastSessionConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new CastSessionConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        CastSessionConfig defaultInstance = new CastSessionConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(CastSessionConfig.class, defaultInstance);
    }
}
