/*
 * Declares a message type holding a float, a string label, an int and a RepeatedList, answering
 * dynamicMethod requests from the base class by operation number.
 */
package unnamed;

public final class ProtoMessageFloat extends MessageBase {
    private int fieldBits;
    private float value;
    /**
     * The label and the list start as a literal and RepeatedArrayList.EMPTY, not null, in every
     * instance including the default.
     */
    private String label = "";
    private int count;
    private RepeatedList items = RepeatedArrayList.EMPTY;
    private static final ProtoMessageFloat DEFAULT_INSTANCE = new ProtoMessageFloat();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageFloat.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        switch (i - 1) {
            case 0:
                // Calling with i of 1 returns the byte 1 every time.
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoMessageFloat();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
