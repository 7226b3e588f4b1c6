/*
 * Pairs a ProductInfo stored as time with an elapsed millisecond count; TimedEventBuilder,
 * obtained from newBuilder or dynamicMethod case 4, fills both through the static setters.
 */
package unnamed;

public final class TimedEvent extends ProtoMessage {
    private static final TimedEvent DEFAULT_INSTANCE = new TimedEvent();
    private int bitField0;
    private ProductInfo time;
    private long elapsedMillis;

    static {
        ProtoMessage.registerDefaultInstance(TimedEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Shifted by one: dynamicMethod(4) returns a new TimedEvent, dynamicMethod(6) returns the
        // shared default that getInstance also returns, and unmatched selectors throw
        // NullPointerException.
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
                return new TimedEvent();

            case 4:
                return new TimedEventBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    public static TimedEventBuilder newBuilder() {
        return (TimedEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimedEvent getInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets bit 1 after storing the reference; setElapsedMillis uses bit 2, so setting both gives
     * bitField0 3.
     */
    public static void time(TimedEvent timedEvent, ProductInfo productInfo) {
        timedEvent.time = productInfo;
        timedEvent.bitField0 |= 1;
    }

    public static void setElapsedMillis(TimedEvent timedEvent, long value) {
        timedEvent.bitField0 |= 2;
        timedEvent.elapsedMillis = value;
    }
}
