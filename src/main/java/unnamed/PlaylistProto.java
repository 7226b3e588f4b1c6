/*
 * Lite message type with an Object-typed field, a string and a repeated field, dispatched by
 * request code through dynamicMethod; its default instance is registered with LiteMessage when the
 * class loads.
 */
package unnamed;

public final class PlaylistProto extends LiteMessage {
   private int zzb;
   private Object zze;
   private int zzf;
   private int zzd;
   private String zzg;
   private RepeatedField zzh;
   private static final PlaylistProto defaultInstance;

   public PlaylistProto() {
      // Defaults are a zero int, an empty string and the shared empty RepeatedFieldImpl; zze is
      // left null.
      this.zzd = 0;
      this.zzg = "";
      this.zzh = RepeatedFieldImpl.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The schema objects reference ByteBufferCodec.PLAYLIST_VERIFIER and the
            // ProtoMessageFloat, ProfileEntry and NetworkInfo classes.
            Object[] objects = new Object[]{"", "", "", "", ByteBufferCodec.PLAYLIST_VERIFIER, "", "", ProtoMessageFloat.class, ProfileEntry.class, NetworkInfo.class};
            return new MessageSchemaInfo(defaultInstance, "", objects);
         case 3:
            return new PlaylistProto();
         case 4:
            return new MessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
         default:
            throw null;
      }
   }

   static {
      PlaylistProto instance = new PlaylistProto();
      defaultInstance = instance;
      LiteMessage.registerDefault(PlaylistProto.class, instance);
   }
}
