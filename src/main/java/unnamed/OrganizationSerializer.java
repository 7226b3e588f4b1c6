package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Generated serializer for [Organization] classes. */
public final class OrganizationSerializer implements GeneratedSerializer {
  public OrganizationSerializer() {}

  public static final OrganizationSerializer INSTANCE = new OrganizationSerializer();

  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // Two fields, name then url. Their indices must match the slots in childSerializers.
    PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.Organization", INSTANCE, /* serialFieldsCount= */ 2);
    $this$apply.addElement("name", /* isOptional= */ false);
    $this$apply.addElement("url", /* isOptional= */ false);
    descriptor = $this$apply;
  }

  @Override
  public KSerializer[] childSerializers() {
    KSerializer[] result = new KSerializer[2];
    result[0] = StringSerializer.INSTANCE;
    // Only url is wrapped as nullable, so a null name is not accepted here.
    result[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    return result;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
