/*
 * Message type holding two flags and two long values with a registered default instance; dispatch
 * returns the schema, new instances, a builder and the default by request number.
 */
package unnamed;

public final class SyncMarker extends LiteMessage {

    private static final SyncMarker DEFAULT_INSTANCE;

    static {
        SyncMarker instance = new SyncMarker();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(SyncMarker.class, instance);
    }

    /**
     * None of these fields has an initializer, so a new instance has false flags and zero longs.
     */
    private boolean deleted;
    private int bitField0;
    private long updatedMs;
    private boolean published;
    private long createdMs;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Five string entries and no class objects or converters go into the schema.
                final Object[] objects = {"", "", "", "", ""};
                return new MessageSchemaInfo(SyncMarker.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SyncMarker();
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
