package unnamed;

import kotlin.reflect.KClass;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.ContextDescriptor;

/**
 * kotlinx.serialization's lazy initialisers (kinds 25 and 28 of DispatchLambda, moved out unchanged):
 * PolymorphicSerializer's descriptor and SerialDescriptorImpl's hash code, over the library's
 * internals; a library copy left out of the build, created by no app code.
 */
public final class SerializationLambda implements Action {
    public final int kind;
    public final Object payload;

    public SerializationLambda(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.payload;
        switch (this.kind) {
            case 25:
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) obj;
                // The descriptor carries the serial name "kotlinx.serialization.Polymorphic"
                // with kind OPEN. It is then tied to the base class as its context.
                SerialDescriptorImpl descriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, new SerialDescriptor[0], new CaseLambda(29, polymorphicSerializer));
                KClass baseClass = polymorphicSerializer.baseClass;
                Intrinsics.checkNotNullParameter(baseClass, "context");
                return new ContextDescriptor(descriptor, baseClass);
            default:
                SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) obj;
                Intrinsics.checkNotNullParameter(serialDescriptorImpl, "this$0");
                // The hash covers the descriptor together with its type parameter descriptors.
                return Descriptors.hashCodeImpl(serialDescriptorImpl, serialDescriptorImpl.typeParameterDescriptors);
        }
    }
}
