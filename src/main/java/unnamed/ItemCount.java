/*
 * Message type holding one int count; its static block creates the single default instance, stores
 * it and registers it with LiteMessage.
 */
package unnamed;

public final class ItemCount extends LiteMessage {

    private static final ItemCount DEFAULT_INSTANCE;

    static {
        ItemCount instance = new ItemCount();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ItemCount.class, instance);
    }

    private int bitField0;
    private int count;

    @Override
    public final Object dispatch(final int methodId, final LiteMessage argument) {
        switch (methodId - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = {"", "", ResourceFactory.FACTORY_16};
                // The schema info pairs the default instance with the objects array, which here
                // carries ResourceFactory.FACTORY_16 after its two string entries.
                return new MessageSchemaInfo(ItemCount.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ItemCount();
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
