/*
 * Message type with a single int field; loading the class builds and registers its default
 * instance, and dispatch returns the fixed answers the base class asks for by number.
 */
package unnamed;

public final class ImageSize extends LiteMessage {

    private static final ImageSize DEFAULT_INSTANCE;

    static {
        ImageSize instance = new ImageSize();
        // Assigned before registration, so the registered object and the one dispatch returns for
        // id 6 are the same instance.
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ImageSize.class, instance);
    }

    private int bitField0;
    private int sizeBytes;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {"", "", ResourceFactory.FACTORY_17};
                return new MessageSchemaInfo(ImageSize.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ImageSize();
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
