/*
 * Lite protobuf message with a bit field and a text field, whose runtime hooks are served through
 * dispatch by an integer code.
 */
package unnamed;

/** A protocol buffer message containing a string. */
public final class ProtoLiteMessage extends ProtoMessage {
  public ProtoLiteMessage() {}

  private int bitField;
  private String text = "";

  @Override
  public final Object dispatch(int dispatchType) {
    // Codes 1, 3, 4, 5 and 6 each return a value, and any other code reaches throw null.
    switch (dispatchType) {
      case 1:
        return (byte) 1;
      case 3:
        {
          Object[] objects = {
            "",
            "",
          };
          String info = "";
          // Schema info is built against DEFAULT_INSTANCE, with an empty info string and two empty
          // object entries.
          return new MessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 4:
        return new ProtoLiteMessage();
      case 5:
        return new DefaultInstance(DEFAULT_INSTANCE);
      case 6:
        return DEFAULT_INSTANCE;
    }
    throw null;
  }

  /**
   * This declaration must come before the static block, so the instance that gets registered is
   * not null.
   */
  private static final ProtoLiteMessage DEFAULT_INSTANCE = new ProtoLiteMessage();
  static { ProtoMessage.registerDefaultInstance(ProtoLiteMessage.class, DEFAULT_INSTANCE);}
}
