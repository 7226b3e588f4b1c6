/*
 * Declares a message type of three ints and fieldBits that, unlike the other messages here, keeps
 * an initialization state byte which dynamicMethod both reports and updates.
 */
package unnamed;

public final class ProtoMessageFourInt extends MessageBase {
    /**
     * Starts at 2, neither of the two values the default branch stores, so it marks a state not
     * yet set.
     */
    private byte memoizedIsInitialized = 2;
    private int fieldBits;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private static final ProtoMessageFourInt DEFAULT_INSTANCE = new ProtoMessageFourInt();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageFourInt.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", TouchUiAction.KIND_1, "", "", ResourceFactory.FACTORY_15});
            case 3:
                return new ProtoMessageFourInt();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any i other than 1 and 3 to 6 lands here: a null other stores 0, anything else
                // 1; i of 2 with a message stores 1.
                this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
