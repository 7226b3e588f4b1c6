/*
 * Generated message holding a bit field, an int connection type and a ProtoMessageFloat address;
 * with no constructor the address starts null. dynamicMethod maps n of 1, 3, 4, 5 and 6 to byte 1,
 * message info, a new instance, a MessageBuilder and the default instance.
 */
package unnamed;

public final class NetworkInfo extends GeneratedMessage {
    private int bitField;
    private int connectionType;
    private ProtoMessageFloat address;
    private static final NetworkInfo DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The only non-string entry is ByteBufferCodec.SINGLETON_10, at index 2.
                return new RawMessageInfo(NetworkInfo.DEFAULT_INSTANCE, "", new Object[] { "", "", ByteBufferCodec.SINGLETON_10, "" });
            }
            case 3: {
                return new NetworkInfo();
            }
            case 4: {
                return new MessageBuilder(NetworkInfo.DEFAULT_INSTANCE);
            }
            case 5: {
                return NetworkInfo.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(NetworkInfo.class, DEFAULT_INSTANCE = new NetworkInfo());
    }
}
