/*
 * Holds two booleans behind a shared default instance registered at class load, with dynamicMethod
 * answering requests by number.
 */
package unnamed;

public final class BoolSettings extends ProtoMessage {
    private static final BoolSettings DEFAULT_INSTANCE = new BoolSettings();
    private int bitField0;
    private boolean enabled;
    private boolean verbose;

    static {
        ProtoMessage.registerDefaultInstance(BoolSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The selector is shifted down by one: dynamicMethod(4) reaches case 3 and returns a fresh
        // message, dynamicMethod(6) returns the shared default, and unmatched values, including 2,
        // throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] info = new Object[3];
                info[0] = "";
                info[1] = "";
                info[2] = "";

                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            }

            case 3:
                return new BoolSettings();

            case 4:
                return new DefaultInstance(4);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    public static BoolSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
