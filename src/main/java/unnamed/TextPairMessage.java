/*
 * Holds two strings that default to empty, a list of ints and a presence bit field as a lite
 * message. Its shared default instance is registered when the class loads and is returned by
 * dynamicMethod for op 6.
 */
package unnamed;

public final class TextPairMessage extends LiteMessage {

    private static final TextPairMessage defaultInstance = new TextPairMessage();

    private int bitField;
    private String text = "";
    private String name = "";
    private IntValueList items = IntValueArrayList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(TextPairMessage.class, defaultInstance);
    }

    // op - 1: 0 initialization flag, 2 schema info, 3 new instance, 4 new builder, 5 default instance
    @Override
    public final Object dynamicMethod (int op, LiteMessage arg0) {
        switch (op - 1) {
            case 0:  return (byte)1;
            case 3:  return new TextPairMessage();
            case 4:  return new GenericMessageBuilder(defaultInstance);
            // This schema has five entries and, unlike the one in BoundsMessage, ends with
            // ByteBufferCodec.ENUM_VERIFIER.
            case 2:  return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", "", "", ByteBufferCodec.ENUM_VERIFIER});
            case 5:  return defaultInstance;
            default: throw null;
        }
    }

    public TextPairMessage () {}

}
