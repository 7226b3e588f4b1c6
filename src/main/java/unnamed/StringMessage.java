/*
 * Holds a text string and a number under a shared default instance registered at class load.
 */
package unnamed;

public final class StringMessage extends ProtoMessage {
    private static final StringMessage DEFAULT_INSTANCE = new StringMessage();
    private int bitField0;
    private String text = "";
    private int number;

    static {
        ProtoMessage.registerDefaultInstance(StringMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Offset by one: dynamicMethod(3) builds a MessageInfo with FieldTypes.NUMBER_VERIFIER in
        // its third slot, dynamicMethod(5) returns a DefaultInstance wrapping the default, and
        // unmatched selectors throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] info = new Object[4];
                info[0] = "";
                info[1] = "";
                info[2] = FieldTypes.NUMBER_VERIFIER;
                info[3] = "";

                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            }

            case 3:
                return new StringMessage();

            case 4:
                return new DefaultInstance(StringMessage.DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }
}
