/*
 * Immutable pair of non-negative longs, start and end, compared by value; the constructor rejects
 * negative values through ContextProvider.require.
 */
package unnamed;

public final class ByteRange {
    public static final ByteRange MAX_START = new ByteRange(Long.MAX_VALUE, 0);

    public static final ByteRange ZERO = new ByteRange(0, 0);
    public final long end;
    public final long start;

    static {
        new ByteRange(Long.MAX_VALUE, Long.MAX_VALUE);
        new ByteRange(0L, Long.MAX_VALUE);
    }

    public ByteRange(long start, long end) {
        ContextProvider.require(start >= 0);
        ContextProvider.require(end >= 0);
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && ByteRange.class == other.getClass()) {
            ByteRange byteRange = (ByteRange) other;
            if (this.start == byteRange.start && this.end == byteRange.end) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each long is cut to its low 32 bits before mixing, so start 2 and end 5 give 2 * 31 + 5 =
     * 67.
     */
    public final int hashCode() {
        return (((int) this.start) * 31) + ((int) this.end);
    }
}
