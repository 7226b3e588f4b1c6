/*
 * Message type combining a nested NamedEntry, four int fields, a long and a repeated list; its
 * default instance is registered at class load and dispatch answers the base class's numbered
 * requests.
 */
package unnamed;

public final class LibraryPage extends LiteMessage {
    private static final LibraryPage DEFAULT_INSTANCE;

    static {
        LibraryPage instance = new LibraryPage();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(LibraryPage.class, instance);
    }

    private int bitField0;
    private NamedEntry meta;
    private int sort;
    private int page;
    private int total;
    private int pageSize;
    private long updatedAt;
    /**
     * The list starts as the shared ArrayMessageList.EMPTY object rather than a list of its own.
     */
    private MessageList entries = ArrayMessageList.EMPTY;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Besides strings, the array holds three shared converter constants and the
                // NamedEntry class object, passed unchanged to MessageSchemaInfo.
                final Object[] objects = {"", "", "", ResourceFactory.FACTORY_04, "", ByteBufferCodec.SINGLETON_04, "", TouchUiAction.KIND_22, "", FieldTags.TAG_15, "", "", NamedEntry.class};
                return new MessageSchemaInfo(LibraryPage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new LibraryPage();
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
