/*
 * Lite message type: dynamicMethod answers integer request codes, and the static block builds the
 * shared default instance and registers it with LiteMessage when the class loads.
 */
package unnamed;

public final class AlbumListProto extends LiteMessage {
   private int zzb;
   private int zzd;
   private int zze;
   private AlbumProto zzf;
   private static final AlbumListProto defaultInstance;

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      // Subtracting one maps code 1 to the byte 1, 3 to schema info, 4 to a new instance, 5 to a
      // ProtoWrapper and 6 to the default.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", "", ""};
            return new MessageSchemaInfo(defaultInstance, "", objects);
         case 3:
            return new AlbumListProto();
         case 4:
            return new ProtoWrapper(defaultInstance);
         case 5:
            return defaultInstance;
         default:
            throw null;
      }
   }

   static {
      AlbumListProto instance = new AlbumListProto();
      defaultInstance = instance;
      LiteMessage.registerDefault(AlbumListProto.class, instance);
   }
}
