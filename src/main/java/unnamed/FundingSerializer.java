/*
 * Serializer description for Funding, built once in a static initializer: one shared instance and
 * a descriptor with two required string elements, platform then url.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FundingSerializer implements GeneratedSerializer {
    public static final FundingSerializer instance;

    static {
        FundingSerializer fundingSerializer = new FundingSerializer();
        instance = fundingSerializer;
        // The instance is assigned first so the descriptor can refer to it; the count 2 matches
        // the two addElement calls.
        PluginGeneratedSerialDescriptor internalClassDesc = new PluginGeneratedSerialDescriptor("com.mikepenz.aboutlibraries.entity.Funding", fundingSerializer, 2);
        // The false flag marks the element as not optional, so both fields must be present.
        internalClassDesc.addElement("platform", false);
        internalClassDesc.addElement("url", false);
        descriptor = internalClassDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.instance;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public static final PluginGeneratedSerialDescriptor descriptor;
}
