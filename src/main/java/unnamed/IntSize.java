/*
 * Immutable width-by-height pair of ints where each side must be non-negative or exactly -1, with
 * UNSPECIFIED as the (-1, -1) value.
 */
package unnamed;

public final class IntSize {
    public final int width;
    public final int height;
    public static final IntSize UNSPECIFIED = new IntSize(-1, -1);

    static {
        new IntSize(0, 0);
        IntFormat.toKey(0);
        IntFormat.toKey(1);
    }

    public IntSize(int i, int i2) {
        boolean z = true;
        // (3, 4) and (-1, 0) pass; (3, -2) fails, so checkArgument receives false.
        if (!((i >= 0 || i == -1) && (i2 >= 0 || i2 == -1))) {
            z = false;
        }
        ContextProvider.checkArgument(z);
        this.width = i;
        this.height = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntSize) {
            IntSize intSize = (IntSize) obj;
            if (this.width == intSize.width && this.height == intSize.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.width;
        // Swaps width's 16-bit halves before the XOR, so (1, 0) hashes to 65536 while (0, 1)
        // hashes to 1.
        return ((i >>> 16) | (i << 16)) ^ this.height;
    }

    @Override
    public final String toString() {
        // Prints 3x4 for (3, 4) and -1x-1 for UNSPECIFIED.
        return this.width + "x" + this.height;
    }
}
