/*
 * Declares the kotlinx.serialization shape of Developer as a singleton. Its descriptor lists two
 * elements, name and organisationUrl, and its child serializers treat each one as a nullable
 * string.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DeveloperSerializer implements GeneratedSerializer {
    public static final DeveloperSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DeveloperSerializer developerSerializer = new DeveloperSerializer();
        INSTANCE = developerSerializer;
        // The element count 2 must match the addElement calls; false marks each element as
        // required rather than optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.Developer", developerSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("organisationUrl", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor elements, name first and then organisationUrl.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
