/*
 * Lite protobuf-style message of two strings, each with a presence bit in bitField0_. Values reach
 * it through StringPairBuilder, whose setters call ensureMutable and then the setters here.
 * newBuilder and dynamicMethod both start from the default registered at class load.
 */
package unnamed;

public final class StringPair extends ProtoMessage {
    private static final StringPair DEFAULT_INSTANCE;
    private int bitField0_;
    private String first_ = "";
    private String second_ = "";

    /**
     * The cast holds because dynamicMethod answers the builder request, code 5, with a
     * StringPairBuilder.
     */
    public static StringPairBuilder newBuilder() {
        return (StringPairBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ""};
                StringPair defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new StringPair();
            case 4:
                return new StringPairBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final void setFirst(String value) {
        // getClass() on null throws a NullPointerException, so a null value fails before the bit
        // or the field changes.
        value.getClass();
        // Bit 1 marks first_ as set and bit 2 marks second_; once set they stay set.
        bitField0_ |= 1;
        first_ = value;
    }

    public final void setSecond(String value) {
        value.getClass();
        bitField0_ |= 2;
        second_ = value;
    }

    static {
        StringPair defaultInstance = new StringPair();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(StringPair.class, defaultInstance);
    }
}
