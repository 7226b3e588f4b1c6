/*
 * Message type with a BoundsMessage config and two int fields, page count and page size. One
 * default instance is made and registered when the class loads. dynamicMethod returns fixed
 * answers for codes 1, 3, 4, 5 and 6 and throws for any other code. Builders come from the generic
 * MessageBuilder.
 */
package unnamed;

public final class PlaybackSettings extends GeneratedMessage {

    private int bitField0;
    private BoundsMessage config;
    private int pageCount;
    private int pageSize;

    private static final PlaybackSettings DEFAULT_INSTANCE;
    static {
        final PlaybackSettings playbackSettings = new PlaybackSettings();
        DEFAULT_INSTANCE = playbackSettings;
        GeneratedMessage.registerDefaultInstance(PlaybackSettings.class, playbackSettings);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg1) {
        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                // The schema objects mix empty strings with EnumVerifiers.PAGE_SIZE_VERIFIER as
                // the third of five entries.
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", EnumVerifiers.PAGE_SIZE_VERIFIER, "", ""}
                );
            }
            case 4: {
                return new PlaybackSettings();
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
