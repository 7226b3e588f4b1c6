/*
 * Lite protobuf-style message holding one count field with a presence word. Its default is created
 * and registered when the class loads. dynamicMethod returns schema info, new messages, builders
 * or that default to the runtime.
 */
package unnamed;

public final class CountMessage extends ProtoMessage {
    private static final CountMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;

    static {
        CountMessage defaultInstance = new CountMessage();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(CountMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage argument) {
        // Code minus one selects the case: 1 returns 1, 3 schema info, 4 a new message, 5 a
        // MessageBuilder, 6 the default; anything else throws a NullPointerException via throw
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", EnumVerifiers.COUNT_VERIFIER};
                CountMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new CountMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
