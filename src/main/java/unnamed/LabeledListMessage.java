/*
 * Holds a label, a list of values starting as ProtoLists.emptyList() and a count, and answers
 * numbered requests through dynamicMethod.
 */
package unnamed;

public final class LabeledListMessage extends ProtoMessage {
    private static final LabeledListMessage DEFAULT_INSTANCE = new LabeledListMessage();
    private int bitField0;
    private String label = "";
    private ProtoList values = ProtoLists.emptyList();
    private int count;

    static {
        ProtoMessage.registerDefaultInstance(LabeledListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Shifted by one: dynamicMethod(4) returns a new message, dynamicMethod(5) a
        // DefaultInstance wrapping the shared default, and dynamicMethod(6) that default itself;
        // unmatched selectors throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;

            case 2: { 
                Object[] info = new Object[4];
                info[0] = "";
                info[1] = "";
                info[2] = "";
                info[3] = "";

                return new MessageInfo(DEFAULT_INSTANCE, "", info);
            }

            case 3:
                return new LabeledListMessage();

            case 4:
                return new DefaultInstance(LabeledListMessage.DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }
}
