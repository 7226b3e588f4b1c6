/*
 * Lite message type served through dynamicMethod request codes; the static block creates its
 * default instance and registers it with LiteMessage.
 */
package unnamed;

public final class ArtworkProto extends LiteMessage {
   private int zzb;
   private int zzd;
   private int zze;
   private static final ArtworkProto defaultInstance;

   @Override
   public final Object dynamicMethod(int method, LiteMessage argument) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 2:
            // The schema object list includes FieldTags.SIZE_VERIFIER, and the schema info is
            // built against the default instance.
            Object[] objects = new Object[]{"", "", FieldTags.SIZE_VERIFIER, ""};
            return new MessageSchemaInfo(defaultInstance, "", objects);
         case 3:
            return new ArtworkProto();
         case 4:
            // Code 5 returns a ProtoWrapper rather than a MessageBuilder.
            return new ProtoWrapper(defaultInstance);
         case 5:
            return defaultInstance;
         default:
            throw null;
      }
   }

   static {
      ArtworkProto instance = new ArtworkProto();
      defaultInstance = instance;
      LiteMessage.registerDefault(ArtworkProto.class, instance);
   }
}
