/*
 * Message type with many numeric fields, a title string and four nested messages (ImageSize,
 * RatingInfo, ItemCount, PlaybackStats); its default instance is built and registered when the
 * class loads, and dispatch answers the numbered requests.
 */
package unnamed;

public final class SongDetails extends LiteMessage {
    private static final SongDetails DEFAULT_INSTANCE;

    static {
        SongDetails instance = new SongDetails();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(SongDetails.class, instance);
    }

    private int bitField0;
    private ImageSize header;
    private int flags;
    private long fileSize;
    private int bitrate;
    private int durationMs;
    private int sampleRate;
    private int channelCount;
    private RatingInfo rating;
    private ItemCount itemCount;
    private long lastPlayedMs;
    private PlaybackStats stats;
    private int trackNumber;
    private int discNumber;
    /**
     * title starts as an empty string, not null.
     */
    private String title = "";

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Fifteen strings precede ByteBufferCodec.SINGLETON_17, the only non-string entry,
                // and the array goes unchanged into MessageSchemaInfo.
                final Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ByteBufferCodec.SINGLETON_17};
                return new MessageSchemaInfo(SongDetails.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SongDetails();
            }
            case 4: {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
