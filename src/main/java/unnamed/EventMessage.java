/*
 * Carries an optional DeviceInfo plus one payload chosen from several message types, tracked by
 * payloadCase. Each payload setter overwrites the single payload slot and its case number, so only
 * the last one called survives.
 */
package unnamed;

public final class EventMessage extends ProtoMessage {
    private static final EventMessage DEFAULT_INSTANCE = new EventMessage();
    private int bitField0;
    private DeviceInfo deviceInfo;
    /**
     * Holds whichever payload was set last, and its type matches payloadCase: 2 EventPayload, 3
     * PurchaseEventProto, 4 CounterMessage, 7 EmptyProto, 8 TimedEvent, and 0 before any is set.
     */
    private Object payload;
    private BoolSettings flags;
    private int payloadCase = 0;

    static {
        ProtoMessage.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Shifted by one: dynamicMethod(5) returns an EventBuilder around the shared default, and
        // unmatched selectors throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] info = new Object[11];
                info[0] = "";
                info[1] = "";
                info[2] = "";
                info[3] = "";
                info[4] = EventPayload.class;
                info[5] = PurchaseEventProto.class;
                info[6] = CounterMessage.class;
                info[7] = BillingResultProto.class;
                info[8] = "";
                info[9] = EmptyProto.class;
                info[10] = TimedEvent.class;

                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            }

            case 3:
                return new EventMessage();

            case 4:
                return new EventBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    /**
     * Example: calling setCounter and then setTimedEvent leaves payload holding the TimedEvent
     * with payloadCase 8, and the counter is dropped.
     */
    public static void setCounter(EventMessage event, CounterMessage counter) {
        event.payload = counter;
        event.payloadCase = 4;
    }

    public static EventBuilder newBuilder() {
        return (EventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEventPayload(EventMessage event, EventPayload payload) {
        event.payload = payload;
        event.payloadCase = 2;
    }

    public static void setPurchaseEvent(EventMessage event, PurchaseEventProto proto) {
        event.payload = proto;
        event.payloadCase = 3;
    }

    public static void setEmptyProto(EventMessage event, EmptyProto proto) {
        if (proto == null) throw new NullPointerException();
        event.payload = proto;
        event.payloadCase = 7;
    }

    public static void setDeviceInfo(EventMessage event, DeviceInfo info) {
        // The device info lives outside the payload slot and is flagged by bit 1, so setting it
        // never disturbs payloadCase.
        if (info == null) throw new NullPointerException();
        event.deviceInfo = info;
        event.bitField0 |= 1;
    }

    public static void setTimedEvent(EventMessage event, TimedEvent info) {
        event.payload = info;
        event.payloadCase = 8;
    }
}
