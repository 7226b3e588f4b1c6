/*
 * Lite message type with a string, a list field, flags, longs and a NestedMessage, dispatched
 * through dynamicMethod and registered with LiteMessage as a default instance at class load.
 */
package unnamed;

public final class SongInfoProto extends LiteMessage {
   private int zzb;
   private boolean zze;
   private boolean zzf;
   private NestedMessage zzg;
   private boolean zzh;
   private long zzj;
   private long zzk;
   private String zzd;
   private ListField zzi;
   private static final SongInfoProto defaultInstance;

   public SongInfoProto() {
      // The string and list start empty rather than null, the list sharing ListFieldImpl.EMPTY.
      this.zzd = "";
      this.zzi = ListFieldImpl.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The schema objects include ByteBufferCodec.SINGLETON_13; code 5 returns a
            // MessageBuilder.
            Object[] objects = new Object[]{"", "", "", "", "", "", ByteBufferCodec.SINGLETON_13, "", "", ""};
            return new MessageSchemaInfo(defaultInstance, "", objects);
         case 3:
            return new SongInfoProto();
         case 4:
            return new MessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
         default:
            throw null;
      }
   }

   static {
      SongInfoProto instance = new SongInfoProto();
      defaultInstance = instance;
      LiteMessage.registerDefault(SongInfoProto.class, instance);
   }
}
