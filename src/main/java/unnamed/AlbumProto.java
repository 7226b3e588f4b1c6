/*
 * Lite message type whose dynamicMethod answers integer request codes; its default instance is
 * created and registered with LiteMessage in the static block.
 */
package unnamed;

public final class AlbumProto extends LiteMessage {
   private int zzb;
   private int zzd;
   private int zze;
   private int zzf;
   private static final AlbumProto defaultInstance;

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      // Codes are shifted down by one, so code 2 and any value outside 1 and 3 to 6 reach the
      // default branch and throw NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", TouchUiAction.VALUE_VERIFIER, "", ""};
            return new MessageSchemaInfo(defaultInstance, "", objects);
         case 3:
            return new AlbumProto();
         case 4:
            return new MessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
         default:
            throw null;
      }
   }

   static {
      AlbumProto instance = new AlbumProto();
      defaultInstance = instance;
      LiteMessage.registerDefault(AlbumProto.class, instance);
   }
}
