/*
 * Holds four doubles, an int count and a presence bit field as a lite message. A shared default
 * instance is registered with LiteMessage when the class loads. dynamicMethod hands out that
 * instance, a new instance, a GenericMessageBuilder or schema info, chosen by op code.
 */
package unnamed;

public final class BoundsMessage extends LiteMessage {

    private static final BoundsMessage defaultInstance = new BoundsMessage();

    private int bitField;
    private double left;
    private double top;
    private double right;
    private double bottom;
    private int count;

    static {
        LiteMessage.registerDefaultInstance(BoundsMessage.class, defaultInstance);
    }

    public BoundsMessage () {
    }

    // op - 1: 0 initialization flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance
    @Override
    public final Object dynamicMethod (int op, LiteMessage arg0) {
        // Shifting op down by one maps op 1 to case 0; for example, op 4 reaches case 3 and
        // returns a new empty message.
        switch (op - 1) {
            case 0:  return (byte)1;
            case 3:  return new BoundsMessage();
            case 4:  return new GenericMessageBuilder(defaultInstance);
            case 2:  return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", "", ""});
            case 5:  return defaultInstance;
            default: throw null;
        }
    }

}
