/*
 * Declares a lite message that holds int fields and a boolean. The message runtime drives it
 * through dispatch, asking by operation code for its initialized flag, schema, a fresh instance, a
 * builder or the shared default.
 */
package unnamed;

public final class QueueStateMessage extends LiteMessageBase {
    private static final QueueStateMessage defaultInstance = new QueueStateMessage();
    private int bitField;
    private int count;
    private int offset;
    private int limit;
    private int status;
    private int timeout;
    private int version;
    private int revision;
    private int position;
    private int length;
    private int index;
    private int total;
    private boolean complete;

    static {
        // Registering in the static initializer makes the default instance known to the base class
        // as soon as this class loads.
        LiteMessageBase.registerDefault(QueueStateMessage.class, defaultInstance);
    }

    // op - 1: 0 = initialized flag, 2 = schema, 3 = new instance, 4 = builder, 5 = default instance
    @Override
    public final Object dispatch(int op, LiteMessageBase other) {
        switch (op - 1) {
            case 0:
                // Every instance reports 1 here; no field is checked.
                return (byte) 1;
            case 2:
                final Object[] objects = {"", "", "", "", FieldTags.FIELD_1, "", TouchUiAction.KIND_7, "", TouchUiAction.KIND_11, "", FieldTags.FIELD_2, "", TouchUiAction.KIND_13, "", FieldTags.FIELD_3, "", "", "", ""};
                final QueueStateMessage defaultInstance = QueueStateMessage.defaultInstance;
                return new RawSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new QueueStateMessage();
            case 4:
                return new MessageBuilder(QueueStateMessage.defaultInstance);
            case 5:
                return QueueStateMessage.defaultInstance;
            default:
                throw null;
        }
    }
}
