/*
 * Generated message with two ProtoList fields, two booleans and an int status code; everything but
 * the lists keeps its Java default of false or 0. The lists share ProtoInternal.EMPTY_LIST from
 * the constructor, and dynamicMethod serves byte 1, message info, a new instance, a MessageBuilder
 * or the default for n of 1, 3, 4, 5 and 6.
 */
package unnamed;

public final class ResponseStatus extends GeneratedMessage {
    private int bitField;
    private ProtoList details;
    private ProtoList messages;
    private boolean isCached;
    private int statusCode;
    private boolean isComplete;
    private static final ResponseStatus DEFAULT_INSTANCE;

    public ResponseStatus() {
        this.details = ProtoInternal.EMPTY_LIST;
        // messages copies the details reference, so both begin as the one shared empty list.
        this.messages = this.details;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final String s = "";
                // Nine entries: SINGLETON_07 at index 2, MetricsSnapshot.class at 5 and
                // RequestConfig.class at 7.
                final Object[] array = new Object[9];
                array[0] = s;
                array[1] = s;
                final ByteBufferCodec singleton_07 = ByteBufferCodec.SINGLETON_07;
                array[2] = singleton_07;
                array[3] = s;
                array[4] = s;
                array[5] = MetricsSnapshot.class;
                array[6] = s;
                array[7] = RequestConfig.class;
                array[8] = s;
                return new RawMessageInfo(ResponseStatus.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new ResponseStatus();
            }
            case 4: {
                return new MessageBuilder(ResponseStatus.DEFAULT_INSTANCE);
            }
            case 5: {
                return ResponseStatus.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(ResponseStatus.class, DEFAULT_INSTANCE = new ResponseStatus());
    }
}
