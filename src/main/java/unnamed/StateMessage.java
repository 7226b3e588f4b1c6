/*
 * Holds several flags and counters, with each setter writing one field and setting its bit in
 * bitField0; FlagsBuilder, returned by newBuilder and dynamicMethod case 4, wraps these setters.
 */
package unnamed;

public final class StateMessage extends ProtoMessage {
    private static final StateMessage DEFAULT_INSTANCE = new StateMessage();
    /**
     * Bits used: active 2, lastSeen 4, debug 8, retries 16, priority 32; after active and
     * setLastSeen, bitField0 is 6.
     */
    private int bitField0;
    private boolean debug;
    private int priority;
    private boolean active;
    private int retries;
    private long lastSeen;
    private int mode;

    static {
        ProtoMessage.registerDefaultInstance(StateMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Shifted by one: dynamicMethod(5) returns a FlagsBuilder around the shared default, and
        // unmatched selectors throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] info = new Object[7];
                info[0] = "";
                info[1] = "";
                info[2] = "";
                info[3] = "";
                info[4] = "";
                info[5] = "";
                info[6] = "";

                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            }

            case 3:
                return new StateMessage();

            case 4:
                return new FlagsBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    public static FlagsBuilder newBuilder() {
        return (FlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void debug(StateMessage flags, boolean value) {
        flags.bitField0 |= 8;
        flags.debug = value;
    }

    /**
     * Zeroing still sets bit 16, so a cleared count stays marked rather than unset; clearPriority
     * behaves the same way with bit 32.
     */
    public static void clearRetries(StateMessage flags) {
        flags.bitField0 |= 16;
        flags.retries = 0;
    }

    public static void setLastSeen(StateMessage flags, long value) {
        flags.bitField0 |= 4;
        flags.lastSeen = value;
    }

    public static void clearPriority(StateMessage flags) {
        flags.bitField0 |= 32;
        flags.priority = 0;
    }

    /**
     * Takes no value and always stores true.
     */
    public static void active(StateMessage flags) {
        flags.bitField0 |= 2;
        flags.active = true;
    }
}
