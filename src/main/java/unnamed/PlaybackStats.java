/*
 * Message type with two int fields and the usual registered default instance; dispatch supplies
 * the schema, new instances, a builder and the default by request number.
 */
package unnamed;

public final class PlaybackStats extends LiteMessage {

    private static final PlaybackStats DEFAULT_INSTANCE;

    static {
        PlaybackStats instance = new PlaybackStats();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(PlaybackStats.class, instance);
    }

    private int bitField0;
    private int playCount;
    private int skipCount;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        // Id 1 returns the byte 1, and id 4 returns a new empty instance on each call, unlike id
        // 6, which always returns the same shared default.
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {"", "", ""};
                return new MessageSchemaInfo(PlaybackStats.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new PlaybackStats();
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
