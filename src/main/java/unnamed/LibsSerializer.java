/*
 * Singleton kotlinx.serialization serializer for Libs, describing two required elements. The
 * static block creates the instance and then its descriptor. childSerializers copies the two
 * entries of Libs.CHILD_SERIALIZERS into a new array on each call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LibsSerializer implements GeneratedSerializer {
   public static final LibsSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      KSerializer[] serializers = Libs.CHILD_SERIALIZERS;
      return new KSerializer[]{serializers[0], serializers[1]};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      LibsSerializer serializer = new LibsSerializer();
      INSTANCE = serializer;
      // The element count 2 must match both the number of addElement calls below and the length of
      // childSerializers.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.Libs", serializer, 2);
      serialDescriptor.addElement("libraries", false);
      serialDescriptor.addElement("licenses", false);
      descriptor = serialDescriptor;
   }
}
