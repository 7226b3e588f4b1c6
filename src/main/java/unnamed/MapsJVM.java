package unnamed;

/**
 * Initial capacity of a hash map that will hold the expected number of entries without
 * resizing at the default load factor of 0.75: 10 entries give 14.
 */
public final class MapsJVM {
    private MapsJVM() {
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
