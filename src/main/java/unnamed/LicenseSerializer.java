/*
 * Singleton serializer for a license record of six string elements, built once in the static
 * block. The element order registered there must line up index for index with the serializers that
 * childSerializers returns.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LicenseSerializer implements GeneratedSerializer {
   public static final LicenseSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      LicenseSerializer serializer = new LicenseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.License", serializer, 6);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("url", false);
      serialDescriptor.addElement("year", true);
      serialDescriptor.addElement("spdxId", true);
      serialDescriptor.addElement("licenseContent", true);
      serialDescriptor.addElement("hash", false);
      descriptor = serialDescriptor;
   }
}
