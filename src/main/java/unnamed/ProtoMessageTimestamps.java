/*
 * Declares a message type with two PrimitiveList fields, a long and fieldBits, answering
 * dynamicMethod calls by operation number.
 */
package unnamed;

public final class ProtoMessageTimestamps extends MessageBase {
    private int fieldBits;
    private PrimitiveList listA = PrimitiveArrayList.EMPTY;
    private PrimitiveList listB;
    private long time;
    private static final ProtoMessageTimestamps DEFAULT_INSTANCE = new ProtoMessageTimestamps();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageTimestamps.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        switch (i - 1) {
            case 0:
                // i of 1 always yields the byte 1.
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessageTimestamps();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    {
        // Initializers run in textual order, so listA already holds PrimitiveArrayList.EMPTY here
        // and listB ends up referring to that same object.
        PrimitiveList shared = this.listA;
        this.listB = shared;
    }
}
