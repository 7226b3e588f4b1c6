/*
 * Holds one int kind under a shared default instance registered at class load, which
 * getDefaultInstance returns.
 */
package unnamed;

public final class IntValueMessage extends ProtoMessage {
    private static final IntValueMessage DEFAULT_INSTANCE = new IntValueMessage();
    private int bitField0;
    private int kind;

    static {
        ProtoMessage.registerDefaultInstance(IntValueMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Offset by one: dynamicMethod(3) builds a MessageInfo whose third slot is
        // FieldTypes.KIND_VERIFIER, dynamicMethod(5) returns new DefaultInstance(5), and unmatched
        // selectors throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] info = new Object[3];
                info[0] = "";
                info[1] = "";
                info[2] = FieldTypes.KIND_VERIFIER;

                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            }

            case 3:
                return new IntValueMessage();

            case 4:
                return new DefaultInstance(5);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    public static IntValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
