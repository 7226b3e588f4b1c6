/*
 * Declares a lite message that nests a QueueStateMessage among int fields. It answers the same
 * dispatch operation codes as its sibling: initialized flag, schema, new instance, builder and
 * default instance.
 */
package unnamed;

public final class QueueUpdateMessage extends LiteMessageBase {
    private static final QueueUpdateMessage defaultInstance = new QueueUpdateMessage();
    private int bitField;
    private int count;
    private int offset;
    private int limit;
    private int status;
    private QueueStateMessage queueItems;
    private int version;

    static {
        LiteMessageBase.registerDefault(QueueUpdateMessage.class, defaultInstance);
    }

    // op - 1: 0 = initialized flag, 2 = schema, 3 = new instance, 4 = builder, 5 = default instance
    @Override
    public final Object dispatch(int op, LiteMessageBase other) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] objects = {"", "", "", TouchUiAction.KIND_8, "", "", "", "", FieldTags.FIELD_4};
                final QueueUpdateMessage defaultInstance = QueueUpdateMessage.defaultInstance;
                return new RawSchemaInfo(defaultInstance, "", objects);
            case 3:
                // Returns a fresh, empty instance, separate from the shared default, so filling it
                // in leaves defaultInstance unchanged.
                return new QueueUpdateMessage();
            case 4:
                // Each builder starts from the shared default instance.
                return new MessageBuilder(QueueUpdateMessage.defaultInstance);
            case 5:
                return QueueUpdateMessage.defaultInstance;
            default:
                throw null;
        }
    }
}
