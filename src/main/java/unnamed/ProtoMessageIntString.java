/*
 * Declares a message type of one int id and one string text plus fieldBits, answering
 * dynamicMethod requests through the same operation switch as the other messages here.
 */
package unnamed;

public final class ProtoMessageIntString extends MessageBase {
    private int fieldBits;
    private int id;
    /**
     * Set to a literal rather than null, in every instance including the default.
     */
    private String text = "";
    private static final ProtoMessageIntString DEFAULT_INSTANCE = new ProtoMessageIntString();

    static {
        MessageBase.registerDefaultInstance(ProtoMessageIntString.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase other) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageIntString();
            case 4:
                return new ProtoWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
