/*
 * Message type with a nested ConfigWrapper header and two repeated lists; it registers its default
 * instance at class load and answers the numbered dispatch requests.
 */
package unnamed;

public final class PlaylistResponse extends LiteMessage {
    private static final PlaylistResponse DEFAULT_INSTANCE;

    static {
        PlaylistResponse instance = new PlaylistResponse();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(PlaylistResponse.class, instance);
    }

    private int bitField0;
    private ConfigWrapper header;
    private MessageList items = ArrayMessageList.EMPTY;
    /**
     * sortedItems begins as the same EMPTY list object that items refers to, so both fields start
     * out identical by reference.
     */
    private MessageList sortedItems = items;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The two class objects in the array go as they are into MessageSchemaInfo
                // together with the shared default instance.
                final Object[] objects = {"", "", TraceRecord.class, "", PlaybackSettings.class, ""};
                return new MessageSchemaInfo(PlaylistResponse.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new PlaylistResponse();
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
