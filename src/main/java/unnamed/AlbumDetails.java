/*
 * Declares a message type whose one shared default instance is built and registered with
 * LiteMessage when the class loads, and whose dispatch answers numbered requests: an
 * initialization byte, a schema description, a fresh instance, a builder wrapping the default, or
 * the default itself.
 */
package unnamed;

public final class AlbumDetails extends LiteMessage {

    private static final AlbumDetails DEFAULT_INSTANCE;

    static {
        AlbumDetails instance = new AlbumDetails();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(AlbumDetails.class, instance);
    }

    private int bitField0;
    private MessageList tracks = ArrayMessageList.EMPTY;
    /**
     * artists and genres start out as the very same empty list object as tracks, by reference, not
     * as separate lists.
     */
    private MessageList artists = tracks;
    private Artist2 artist;
    private int year;
    private MessageList genres = artists;
    private long releaseDate;
    private String name = "";
    private String coverUrl = "";

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {"", "", "", "", NamedTimestamp.class, "", SongDetails.class, "", "", "", ByteBufferCodec.SINGLETON_14, ""};
                return new MessageSchemaInfo(AlbumDetails.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new AlbumDetails();
            }
            case 4: {
                return new ProtoWrapper(AlbumDetails.DEFAULT_INSTANCE);
            }
            case 5: {
                return AlbumDetails.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
