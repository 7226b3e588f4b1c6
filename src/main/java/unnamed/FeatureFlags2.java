/*
 * Lite protobuf-style message of flag fields, both booleans and ints, plus a presence word. No
 * setters are defined here. dynamicMethod hands the runtime its schema, new instances, builders
 * and the default registered in the static block.
 */
package unnamed;

public final class FeatureFlags2 extends ProtoMessage {
    private static final FeatureFlags2 DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagFour;
    private int flagOne;
    private int flagSix;
    private int flagFive;
    private boolean flagSeven;
    private int flagThree;
    private int flagTwo;

    static {
        FeatureFlags2 defaultInstance = new FeatureFlags2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(FeatureFlags2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        // Request codes are shifted by one, so codes 1, 3, 4, 5 and 6 reach the cases below and
        // any other code throws a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Field descriptors for RawMessageInfo; the three verifier objects must stay at
                // these positions because the runtime reads the array by index.
                Object[] objects = {"", "", FlagEnumVerifiers.FIRST_VERIFIER, "", FlagEnumVerifiers.SECOND_VERIFIER, "", ModeEnumVerifiers.VERIFIER, "", "", "", ""};
                FeatureFlags2 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new FeatureFlags2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
