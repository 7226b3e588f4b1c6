/*
 * Message type holding one nested config field, with a default instance registered at class load
 * and the standard numbered dispatch.
 */
package unnamed;

public final class ConfigWrapper extends LiteMessage {

    private static final ConfigWrapper DEFAULT_INSTANCE;

    static {
        ConfigWrapper instance = new ConfigWrapper();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ConfigWrapper.class, instance);
    }

    private int bitField0;
    private BoundsMessage config;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        // Switching on methodId - 1 answers ids 1 and 3 to 6; id 2 and any other id reach the
        // default, where throw null raises a NullPointerException.
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {"", ""};
                return new MessageSchemaInfo(ConfigWrapper.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ConfigWrapper();
            }
            case 4: {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
