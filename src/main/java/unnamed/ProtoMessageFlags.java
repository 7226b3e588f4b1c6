/*
 * Declares a message type of four ints, three booleans and fieldBits, with dynamicMethod mapping
 * an operation number to a flag byte, schema, new instance, wrapper or shared default.
 */
package unnamed;

public final class ProtoMessageFlags extends MessageBase {
    private int fieldBits;
    private int firstInt;
    private boolean flagA;
    private boolean flagB;
    private int secondInt;
    private int thirdInt;
    private boolean flagC;
    private int fourthInt;
    private static final ProtoMessageFlags DEFAULT_INSTANCE = new ProtoMessageFlags();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageFlags.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        // The switch is on i minus one, so i of 1 returns the byte 1 and i of 4 a fresh instance;
        // i of 2 reaches default and throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", TouchUiAction.KIND_9, "", "", "", FieldTags.TAG_5, "", ""});
            case 3:
                return new ProtoMessageFlags();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
