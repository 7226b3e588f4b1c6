/*
 * Serialization descriptor for a primitive value, holding a serial name and a kind but no
 * elements. getElementsCount reports 0, and the element accessors throw IllegalStateException for
 * any index, so code walking descriptors must check the count first. Two descriptors are equal
 * when both name and kind match, and the hash combines them as kind hash * 31 + name hash.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveDescriptor implements SerialDescriptor {

    public final String name;
    public final Mp3ExtractorFactory type;

    public PrimitiveDescriptor(String name, Mp3ExtractorFactory type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final DescriptorKind getKind() {
        // The stored Mp3ExtractorFactory instance is returned as the descriptor kind.
        return this.type;
    }

    @Override
    public final int getElementsCount() {
        return 0;
    }

    @Override
    public final String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean a̅() {
        return false;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PrimitiveDescriptor)) {
            return false;
        }

        PrimitiveDescriptor other = (PrimitiveDescriptor) obj;
        return Intrinsics.areEqual(this.name, other.name) &&
               Intrinsics.areEqual(this.type, other.type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode() * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Shows only the name, although equality also compares the kind.
        return "PrimitiveDescriptor(" + this.name + ")";
    }
}
