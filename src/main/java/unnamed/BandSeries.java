/*
 * Pairs a float array with an int color as a value: equals and hashCode use the array's contents,
 * so separate arrays holding the same numbers compare equal.
 */
package unnamed;

import java.util.Arrays;

public final class BandSeries {
    public final float[] values;
    public final int color;

    public BandSeries(float[] values, int color) {
        // Stored without copying, so changing the elements later changes equality and hash.
        this.values = values;
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BandSeries)) return false;
        final BandSeries other = (BandSeries) obj;
        if (!Arrays.equals(this.values, other.values)) return false;
        return this.color == other.color;
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(values) * 31) + Integer.hashCode(color);
    }

    @Override
    public final String toString() {
        return "BandSeries(db=" + Arrays.toString(this.values) + ", color=" + this.color + ")";
    }
}
