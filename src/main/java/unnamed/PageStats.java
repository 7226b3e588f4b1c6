/*
 * Message type with four int fields and a bitField0 presence word. One default instance is made
 * and registered when the class loads. dynamicMethod returns fixed answers for codes 1, 3, 4, 5
 * and 6 and throws for any other code. Its schema info pairs the default instance with an empty
 * info string and five empty-string objects.
 */
package unnamed;

public final class PageStats extends GeneratedMessage {

    private int bitField0;
    private int cached;
    private int failed;
    private int loaded;
    private int total;

    private static final PageStats DEFAULT_INSTANCE;
    static {
        final PageStats pageStats = new PageStats();
        DEFAULT_INSTANCE = pageStats;
        GeneratedMessage.registerDefaultInstance(PageStats.class, pageStats);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", ""}
                );
            }
            case 4: {
                return new PageStats();
            }
            case 5: {
                // Builders come from the generic MessageBuilder, not a type named for this
                // message.
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            // Any code without a case throws a NullPointerException through throw null.
            default: {
                throw null;
            }
        }
    }
}
