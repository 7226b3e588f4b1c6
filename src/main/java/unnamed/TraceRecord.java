/*
 * Generated message with a bit field, an int start time and duration, and a BoundsMessage detail
 * that starts null. dynamicMethod answers n of 1, 3, 4, 5 and 6 with byte 1, message info, a new
 * instance, a MessageBuilder and the default instance.
 */
package unnamed;

public final class TraceRecord extends GeneratedMessage {
    private int bitField;
    private int startTime;
    private int durationMillis;
    private BoundsMessage detail;
    private static final TraceRecord DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // FACTORY_07 is the one non-string entry, at index 2 of five.
                return new RawMessageInfo(TraceRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", ResourceFactory.FACTORY_07, "", "" });
            }
            case 3: {
                return new TraceRecord();
            }
            case 4: {
                return new MessageBuilder(TraceRecord.DEFAULT_INSTANCE);
            }
            case 5: {
                return TraceRecord.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(TraceRecord.class, DEFAULT_INSTANCE = new TraceRecord());
    }
}
