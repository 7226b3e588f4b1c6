/*
 * A MessageBuilderBase over a given LiteMessage, returned by some messages' dynamicMethod for code
 * 5.
 */
package unnamed;

public final class ProtoWrapper extends MessageBuilderBase {
   public ProtoWrapper(LiteMessage message) {
      super(message);
   }
}
