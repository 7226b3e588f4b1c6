/*
 * Message type with two int fields and a registered default instance; dispatch answers the base
 * class's numbered requests.
 */
package unnamed;

public final class ScanOptions extends LiteMessage {

    private static final ScanOptions DEFAULT_INSTANCE;

    static {
        ScanOptions instance = new ScanOptions();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ScanOptions.class, instance);
    }

    private int bitField0;
    private int limit;
    private int mode;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // The same ResourceFactory.FACTORY_03 object appears twice in the array, each time
                // after two strings.
                final Object[] objects = {"", "", ResourceFactory.FACTORY_03, "", ResourceFactory.FACTORY_03};
                return new MessageSchemaInfo(ScanOptions.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ScanOptions();
            }
            case 4: {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Id 2 and ids outside 1 to 6 end here; throw null raises a NullPointerException.
                throw null;
            }
        }
    }
}
