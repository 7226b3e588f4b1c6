package unnamed;

/** Kotlin's copyInto for byte arrays (kotlin.collections.ArraysKt), the destination offset first. */
public final class ArrayLookup {

    private ArrayLookup() {
    }

    public static byte[] copyInto(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
