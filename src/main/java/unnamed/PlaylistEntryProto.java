/*
 * Lite message type holding a PlaylistProto, fields of other types and two strings, dispatched by
 * request code through dynamicMethod, with a default instance registered with LiteMessage at class
 * load.
 */
package unnamed;

public final class PlaylistEntryProto extends LiteMessage {
   private int zzb;
   private PlaylistProto zzd;
   private int zze;
   private ProfileEntry zzh;
   private NetworkInfo zzi;
   private int zzj;
   private SyncState zzk;
   private String zzf;
   private String zzg;
   private static final PlaylistEntryProto defaultInstance;

   public PlaylistEntryProto() {
      // Both strings start empty instead of null, and the default instance shares these values.
      this.zzf = "";
      this.zzg = "";
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The schema objects include ByteBufferCodec.ENTRY_VERIFIER and
            // ResourceFactory.ENTRY_KIND_VERIFIER; code 5 returns a MessageBuilder.
            Object[] objects = new Object[]{"", "", "", ByteBufferCodec.ENTRY_VERIFIER, "", "", "", "", "", ResourceFactory.ENTRY_KIND_VERIFIER, ""};
            return new MessageSchemaInfo(defaultInstance, "", objects);
         case 3:
            return new PlaylistEntryProto();
         case 4:
            return new MessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
         default:
            throw null;
      }
   }

   static {
      PlaylistEntryProto instance = new PlaylistEntryProto();
      defaultInstance = instance;
      LiteMessage.registerDefault(PlaylistEntryProto.class, instance);
   }
}
