/*
 * Generated message with a bit field and a message string that starts as an empty string rather
 * than null. dynamicMethod switches on n - 1: n of 1 gives byte 1, 3 a RawMessageInfo over the
 * default instance, 4 a fresh ErrorInfo, 5 a MessageBuilder and 6 the default itself.
 */
package unnamed;

public final class ErrorInfo extends GeneratedMessage
{
    private int bitField;
    private String message;
    private static final ErrorInfo DEFAULT_INSTANCE;

    public ErrorInfo() {
        this.message = "";
    }

    @Override
    public final Object dynamicMethod(final int n, final GeneratedMessage generatedMessage) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(ErrorInfo.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new ErrorInfo();
            }
            case 4: {
                return new MessageBuilder(ErrorInfo.DEFAULT_INSTANCE);
            }
            case 5: {
                return ErrorInfo.DEFAULT_INSTANCE;
            }
            default: {
                // Any other n, 2 included, throws NullPointerException.
                throw null;
            }
        }
    }

    static {
        GeneratedMessage.registerDefaultInstance(ErrorInfo.class, DEFAULT_INSTANCE = new ErrorInfo());
    }
}
