/*
 * Message type with a flag, a label string and two repeated lists, whose default instance is
 * registered at class load and returned by dispatch id 6.
 */
package unnamed;

public final class Segment extends LiteMessage {
    private static final Segment DEFAULT_INSTANCE;

    static {
        Segment instance = new Segment();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(Segment.class, instance);
    }

    private int bitField0;
    private boolean active;
    private String label = "";
    private MessageList entries = ArrayMessageList.EMPTY;
    /**
     * extras starts as the same EMPTY list object as entries, so both repeated fields begin empty
     * and identical by reference.
     */
    private MessageList extras = entries;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {"", "", "", AlbumProto.class, "", NamedEntry.class, ""};
                return new MessageSchemaInfo(Segment.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Segment();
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
