/*
 * Message type with two long values and a repeated list; its default instance is registered at
 * class load, and dispatch supplies the schema and instances.
 */
package unnamed;

public final class Timeline2 extends LiteMessage {

    private static final Timeline2 DEFAULT_INSTANCE;

    static {
        Timeline2 instance = new Timeline2();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(Timeline2.class, instance);
    }

    private int bitField0;
    private long endMs;
    private long startMs;
    /**
     * Starts as the shared ArrayMessageList.EMPTY object.
     */
    private MessageList segments = ArrayMessageList.EMPTY;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Segment.class is the one class object in the schema array, the type declared in
                // Segment.java.
                final Object[] objects = {"", "", "", "", Segment.class};
                return new MessageSchemaInfo(Timeline2.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Timeline2();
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
