/*
 * Generated message with three ProtoList fields, a retry count and a long timeout. All three lists
 * begin as ProtoInternal.EMPTY_LIST, and dynamicMethod hands out byte 1, message info, a new
 * instance, a MessageBuilder or the default instance for n of 1, 3, 4, 5 and 6.
 */
package unnamed;

public final class RequestConfig extends GeneratedMessage {
    private int bitField;
    private ProtoList headers;
    private ProtoList params;
    private ProtoList extras;
    private int retryCount;
    private long timeoutMillis;
    private static final RequestConfig DEFAULT_INSTANCE;

    public RequestConfig() {
        this.headers = ProtoInternal.EMPTY_LIST;
        this.params = this.headers;
        // Chained copies: headers takes EMPTY_LIST, params takes headers and extras takes params,
        // so all three hold one reference.
        this.extras = this.params;
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final String s = "";
                // Ten entries in a fixed order: FACTORY_06 at index 2, then the UserProfile,
                // RequestStats and MetricsSnapshot classes at 5, 7 and 9.
                final Object[] array = new Object[10];
                array[0] = s;
                array[1] = s;
                final ResourceFactory singleton_06 = ResourceFactory.FACTORY_06;
                array[2] = singleton_06;
                array[3] = s;
                array[4] = s;
                array[5] = UserProfile.class;
                array[6] = s;
                array[7] = RequestStats.class;
                array[8] = s;
                array[9] = MetricsSnapshot.class;
                return new RawMessageInfo(RequestConfig.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new RequestConfig();
            }
            case 4: {
                return new MessageBuilder(RequestConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return RequestConfig.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(RequestConfig.class, DEFAULT_INSTANCE = new RequestConfig());
    }
}
