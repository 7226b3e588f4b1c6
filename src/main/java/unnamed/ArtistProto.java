/*
 * Lite message type answering integer request codes through dynamicMethod, with a shared default
 * instance registered with LiteMessage when the class loads.
 */
package unnamed;

public final class ArtistProto extends LiteMessage {
   private int zzb;
   private int zzd;
   private static final ArtistProto defaultInstance;

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      // After subtracting one, code 1 yields the byte 1, 3 schema info with
      // TouchUiAction.VALUE_VERIFIER, 4 a new instance, 5 a MessageBuilder and 6 the default.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", TouchUiAction.VALUE_VERIFIER};
            return new MessageSchemaInfo(defaultInstance, "", objects);
         case 3:
            return new ArtistProto();
         case 4:
            return new MessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
         default:
            throw null;
      }
   }

   static {
      ArtistProto instance = new ArtistProto();
      defaultInstance = instance;
      LiteMessage.registerDefault(ArtistProto.class, instance);
   }
}
