/*
 * Generated message with a bit field and five long counters, all left at zero since there is no
 * constructor. dynamicMethod uses the same n - 1 dispatch as the other messages here, except that
 * n of 5 returns a SnapshotBuilder rather than a MessageBuilder.
 */
package unnamed;

public final class MetricsSnapshot extends GeneratedMessage {
    private int bitField;
    private static final MetricsSnapshot DEFAULT_INSTANCE;
    private long firstCounter;
    private long secondCounter;
    private long thirdCounter;
    private long fourthCounter;
    private long fifthCounter;

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(MetricsSnapshot.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "" });
            }
            case 3: {
                return new MetricsSnapshot();
            }
            case 4: {
                return new SnapshotBuilder(MetricsSnapshot.DEFAULT_INSTANCE);
            }
            case 5: {
                return MetricsSnapshot.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        // The default instance is built and registered in one statement at class load; cases for n
        // of 3, 5 and 6 all reuse it.
        GeneratedMessage.registerDefaultInstance(MetricsSnapshot.class, DEFAULT_INSTANCE = new MetricsSnapshot());
    }
}
