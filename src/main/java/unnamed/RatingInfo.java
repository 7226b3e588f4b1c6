/*
 * Message type with two int fields; its default instance is created once during class
 * initialization and registered with LiteMessage before dispatch can return it.
 */
package unnamed;

public final class RatingInfo extends LiteMessage {
    private static final RatingInfo DEFAULT_INSTANCE;

    static {
        RatingInfo instance = new RatingInfo();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(RatingInfo.class, instance);
    }

    private int bitField0;
    private int score;
    private int votes;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                // Returned as a boxed Byte for id 1.
                return (byte) 1;
            }
            case 2: {
                // Unlike ScanOptions or ImageSize, the schema array here holds only strings and no
                // converter constants.
                final Object[] objects = {"", "", ""};
                return new MessageSchemaInfo(RatingInfo.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new RatingInfo();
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
