/*
 * Holds one int count under a shared default instance; getDefaultInstance and getInstance return
 * that same object, and dynamicMethod answers numbered requests.
 */
package unnamed;

public final class CounterMessage extends ProtoMessage {
    private static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();
    private int bitField0;
    private int count;

    static {
        ProtoMessage.registerDefaultInstance(CounterMessage.class, DEFAULT_INSTANCE);
    }

    public static CounterMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CounterMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Cases are offset by one: dynamicMethod(1) returns byte 1, dynamicMethod(3) builds a
        // MessageInfo whose third slot is FieldTypes.COUNT_VERIFIER, and unmatched selectors throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] info = new Object[3];
                info[0] = "";
                info[1] = "";
                info[2] = FieldTypes.COUNT_VERIFIER;

                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            }

            case 3:
                return new CounterMessage();

            case 4:
                return new DefaultInstance(8);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }
}
