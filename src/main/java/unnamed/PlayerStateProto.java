/*
 * Lite message type whose schema refers to SongInfoProto, answering request codes through
 * dynamicMethod and registering its default instance with LiteMessage at class load.
 */
package unnamed;

public final class PlayerStateProto extends LiteMessage {
   private int zzb;
   private boolean zze;
   private boolean zzf;
   private long zzg;
   private long zzh;
   private long zzi;
   private boolean zzj;
   private RepeatedField zzd;
   private static final PlayerStateProto defaultInstance;

   public PlayerStateProto() {
      // The repeated field starts as the shared empty RepeatedFieldImpl, so a fresh message has no
      // elements rather than a null field.
      this.zzd = RepeatedFieldImpl.EMPTY;
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      // Codes shift by one: 1 gives the byte 1, 3 schema info, 4 a new instance, 5 a ProtoWrapper
      // and 6 the default.
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", SongInfoProto.class, "", "", "", "", "", ""};
            return new MessageSchemaInfo(defaultInstance, "", objects);
         case 3:
            return new PlayerStateProto();
         case 4:
            return new ProtoWrapper(defaultInstance);
         case 5:
            return defaultInstance;
         default:
            throw null;
      }
   }

   static {
      PlayerStateProto instance = new PlayerStateProto();
      defaultInstance = instance;
      LiteMessage.registerDefault(PlayerStateProto.class, instance);
   }
}
