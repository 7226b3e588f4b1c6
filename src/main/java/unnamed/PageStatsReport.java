/*
 * Message type holding a list of entries plus three int sample fields. One default instance is
 * made and registered when the class loads. dynamicMethod returns fixed answers for codes 1, 3, 4,
 * 5 and 6 and throws for any other code. PageStats.class is the only class in its schema objects.
 */
package unnamed;

public final class PageStatsReport extends GeneratedMessage {

    private int bitField0;
    /**
     * Starts as the shared MessageArrayList.EMPTY list rather than a new list for each instance.
     */
    private ProtobufList entries = MessageArrayList.EMPTY;

    private int sampleCount;
    private int sampleFailed;
    private int sampleTotal;

    private static final PageStatsReport DEFAULT_INSTANCE;
    static {
        final PageStatsReport pageStatsReport = new PageStatsReport();
        DEFAULT_INSTANCE = pageStatsReport;
        GeneratedMessage.registerDefaultInstance(PageStatsReport.class, pageStatsReport);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // Five empty strings come first, and the sixth object is PageStats.class.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", PageStats.class}
                );
            }
            case 4: {
                return new PageStatsReport();
            }
            case 5: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
