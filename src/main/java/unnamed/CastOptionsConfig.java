/*
 * Lite protobuf-style message of option fields. Setters store a value and set that field's
 * presence bit in bitField. dynamicMethod answers the runtime's numbered requests for schema info,
 * a new instance, a builder or the shared default. A static block creates and registers that
 * default, which newBuilder and mergeFrom use as the source for their builders.
 */
package unnamed;

public final class CastOptionsConfig extends ProtoMessage {
    private static final CastOptionsConfig DEFAULT_INSTANCE;
    private NamedEntry deviceInfo;
    /**
     * Presence bits set by the setters: 1 deviceInfo, 2 enabled, 4 timestamp, 0x40 port, 0x80
     * portFallback, 0x400 retryCount, 0x800 verbose, 0x1000 timeout, 0x2000 timeoutDefault, 0x4000
     * secure; no method here clears a bit.
     */
    private int bitField;
    private boolean enabled;
    private long timestamp;
    private int port;
    private int portFallback;
    private ScanOptions extras;
    private int mode;
    private int retryCount;
    private boolean verbose;
    private int timeout;
    private int timeoutDefault;
    private boolean secure;
    private int bufferSize;
    private int maxConnections;
    private int flags;

    public static ConfigBuilder2 newBuilder() {
        return (ConfigBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns a builder seeded from the default instance; when other equals that default nothing
     * is merged, otherwise other's values are merged into the builder's instance through the
     * runtime schema for its class.
     */
    public static ConfigBuilder2 mergeFrom(CastOptionsConfig other) {
        ProtoBuilder builder = DEFAULT_INSTANCE.createBuilder();
        ProtoMessage defInstance = builder.defaultInstance;
        if (!defInstance.equals(other)) {
            // An immutable instance is replaced by a mutable copy before merging.
            if (!builder.instance.isMutable()) {
                // Code 4 lands on case 3 of dynamicMethod, a new empty message; the builder's
                // current instance is merged into it so that no values are lost when the copy
                // replaces it.
                ProtoMessage copied = (ProtoMessage) defInstance.dynamicMethod(4, null);
                ProtoMessage inst = builder.instance;
                ProtoRuntime.INSTANCE.schemaFor(copied.getClass()).mergeFrom(copied, inst);
                builder.instance = copied;
            }
            ProtoMessage current = builder.instance;
            ProtoRuntime.INSTANCE.schemaFor(current.getClass()).mergeFrom(current, other);
        }
        return (ConfigBuilder2) builder;
    }

    public static CastOptionsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the schema info, 4 a new message,
        // 5 a builder and 6 the default; code 2 or any other value reaches default, where throw
        // null raises a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Descriptor objects handed to RawMessageInfo with the default instance; the
                // runtime reads them by position, so the verifier entries must stay at their
                // current slots.
                Object[] objects = {"", "", "", "", "", "", EnumVerifiers.OPTIONS_VERIFIER, "", CastEnumVerifiers.OPTIONS_VERIFIER, "", "", "", "", EnumVerifiers.OPTIONS_EXTRA_VERIFIER, "", "", "", "", ""};
                CastOptionsConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new CastOptionsConfig();
            case 4:
                return new ConfigBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final void setDeviceInfo(NamedEntry deviceInfo) {
        this.deviceInfo = deviceInfo;
        bitField |= 1;
    }

    public final void setEnabled(boolean enabled) {
        bitField |= 2;
        this.enabled = enabled;
    }

    public final void setTimestamp(long timestamp) {
        bitField |= 4;
        this.timestamp = timestamp;
    }

    public final void setPort(int port) {
        bitField |= 0x40;
        this.port = port;
    }

    public final void setPortFallback(int fallback) {
        bitField |= 0x80;
        this.portFallback = fallback;
    }

    public final void setRetryCount(int retryCount) {
        bitField |= 0x400;
        this.retryCount = retryCount;
    }

    public final void setVerbose(boolean verbose) {
        bitField |= 0x800;
        this.verbose = verbose;
    }

    /**
     * Marks timeout present while storing 0, so afterwards the field counts as set even though it
     * holds zero.
     */
    public final void clearTimeout() {
        bitField |= 0x1000;
        timeout = 0;
    }

    /**
     * Marks timeoutDefault present and stores 101, not zero.
     */
    public final void clearTimeoutDefault() {
        bitField |= 0x2000;
        timeoutDefault = 101;
    }

    public final void setSecure(boolean secure) {
        bitField |= 0x4000;
        this.secure = secure;
    }

    static {
        // Built once at class load; newBuilder, mergeFrom and dynamicMethod all read it, so it
        // exists before any of them can run.
        CastOptionsConfig defaultInstance = new CastOptionsConfig();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(CastOptionsConfig.class, defaultInstance);
    }
}
