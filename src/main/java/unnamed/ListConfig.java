/*
 * Holds a name, an enabled flag and an item list, with ConfigBuilder as its builder;
 * getDefaultInstance and getInstance return the same shared object.
 */
package unnamed;

public final class ListConfig extends ProtoMessage {
    private static final ListConfig DEFAULT_INSTANCE = new ListConfig();
    private int bitField0;
    private String name = "";
    private boolean enabled;
    private ProtoList items = ProtoLists.emptyList();

    static {
        ProtoMessage.registerDefaultInstance(ListConfig.class, DEFAULT_INSTANCE);
    }

    public static ListConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Offset by one: dynamicMethod(3) builds a MessageInfo listing StringMessage.class in its
        // third slot, dynamicMethod(5) returns a new ConfigBuilder, and unmatched selectors throw
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: {
                Object[] info = new Object[5];
                info[0] = "";
                info[1] = "";
                info[2] = StringMessage.class;
                info[3] = "";
                info[4] = "";

                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            }

            case 3:
                return new ListConfig();

            case 4:
                return new ConfigBuilder();

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }

    public static ListConfig getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(ListConfig config, boolean value) {
        // Bit 2 marks enabled and is set even when value is false, so setEnabled(config, false)
        // still leaves bitField0 with 2.
        config.bitField0 |= 2;
        config.enabled = value;
    }
}
