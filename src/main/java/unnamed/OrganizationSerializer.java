/*
 * Converts Organization values to and from kotlinx.serialization structures, using a two-element
 * descriptor built once in the static block. childSerializers declares a plain string for index 0
 * (name) and a nullable string for index 1 (url), matching the descriptor. serialize always writes
 * both elements in index order. deserialize accepts the elements in whatever order the decoder
 * reports them and then requires name to be present.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/** Generated serializer for [Organization] classes. */
public final class OrganizationSerializer implements GeneratedSerializer {
  public OrganizationSerializer() {}

  public static final OrganizationSerializer INSTANCE = new OrganizationSerializer();

  public static final PluginGeneratedSerialDescriptor descriptor;

  static {
    // The descriptor is given INSTANCE as its generated serializer. Java runs static initializers
    // in textual order, so INSTANCE must stay declared above this block or it would still be null
    // here.
    PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.Organization", INSTANCE, /* serialFieldsCount= */ 2);
    $this$apply.addElement("name", /* isOptional= */ false);
    $this$apply.addElement("url", /* isOptional= */ false);
    descriptor = $this$apply;
  }

  @Override
  public KSerializer[] childSerializers() {
    KSerializer[] result = new KSerializer[2];
    result[0] = StringSerializer.INSTANCE;
    result[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    return result;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return new KSerializer[0];
  }

  @Override
  public void serialize(Encoder encoder, Object value) {
    Organization organization = (Organization) value;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    output.encodeStringElement(descriptor, 0, organization.name);
    output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, organization.url);
    output.endStructure(descriptor);
  }

  @Override
  public Object deserialize(Decoder decoder) {
    CompositeDecoder input = decoder.beginStructure(descriptor);
    String name = null;
    String url = null;
    for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
      if (index == 0) {
        name = input.decodeStringElement(descriptor, 0);
      } else if (index == 1) {
        url = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, url);
      } else {
        throw new kotlinx.serialization.UnknownFieldException(index);
      }
    }
    input.endStructure(descriptor);
    // url needs no check because it simply stays null when absent. A missing name fails here, and
    // the exception carries the descriptor's serial name.
    if (name == null) {
      throw new kotlinx.serialization.MissingFieldException("name", descriptor.getSerialName());
    }
    return new Organization(name, url);
  }
}
