/*
 * Lite message type with two list fields and two repeated fields, dispatched by request code
 * through dynamicMethod and registered with LiteMessage as a default instance at class load.
 */
package unnamed;

public final class QueueProto extends LiteMessage {
   private int zzb;
   private int zzd;
   private int zze;
   private int zzj;
   private ListField zzf;
   private ListField zzg;
   private RepeatedField zzh;
   private RepeatedField zzi;
   private static final QueueProto defaultInstance;

   public QueueProto() {
      this.zzf = ListFieldImpl.EMPTY;
      // Each pair starts out sharing one empty instance, ListFieldImpl.EMPTY or
      // RepeatedFieldImpl.EMPTY, so no collection field is null.
      this.zzg = this.zzf;
      this.zzh = RepeatedFieldImpl.EMPTY;
      this.zzi = this.zzh;
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // TouchUiAction.VALUE_VERIFIER and TouchUiAction.ITEM_VERIFIER appear in the schema
            // objects.
            Object[] objects = new Object[]{"", "", "", TouchUiAction.VALUE_VERIFIER, "", "", "", "", "", TouchUiAction.ITEM_VERIFIER};
            return new MessageSchemaInfo(defaultInstance, "", objects);
         case 3:
            return new QueueProto();
         case 4:
            return new MessageBuilder(defaultInstance);
         case 5:
            return defaultInstance;
         default:
            throw null;
      }
   }

   static {
      QueueProto instance = new QueueProto();
      defaultInstance = instance;
      LiteMessage.registerDefault(QueueProto.class, instance);
   }
}
