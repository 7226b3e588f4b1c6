/*
 * Holds an integer dp size as a value object whose equality, hash and text also include a fixed
 * mass of 5.0.
 */
package unnamed;

public final class DpSize {

    public final int sizeInDp;

    public DpSize(int sizeInDp) {
        this.sizeInDp = sizeInDp;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this == obj) {
            result = true;
        } else if (obj instanceof DpSize) {
            DpSize other = (DpSize) obj;
            if (this.sizeInDp == other.sizeInDp) {
                // Comparing the constant with itself gives 0, so equality rests on sizeInDp alone.
                if (Float.compare(5.0F, 5.0F) == 0) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sizeInDp * 31;
        // Size 2 gives 62 plus the constant's bits, so equal sizes hash equally.
        return Float.floatToIntBits(5.0F) + hashCode;
    }

    @Override
    public final String toString() {
        return MathUtils.describe(new StringBuilder("Size(sizeInDp="), sizeInDp, ", mass=5.0)");
    }
}
