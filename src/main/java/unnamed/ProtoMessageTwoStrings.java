/*
 * Declares a message type of two strings plus fieldBits, whose dynamicMethod maps operation
 * numbers to the byte 1, a schema, a new instance, a ProtoWrapper or the shared default.
 */
package unnamed;

public final class ProtoMessageTwoStrings extends MessageBase {
    private int fieldBits;
    private String first = "";
    private String second = "";
    private static final ProtoMessageTwoStrings DEFAULT_INSTANCE = new ProtoMessageTwoStrings();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageTwoStrings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        // Unlisted values of i, such as 2, reach default and throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageTwoStrings();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
