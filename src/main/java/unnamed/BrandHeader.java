/*
 * List row that heads a group of entries sharing one brand, with a row id derived from the brand
 * string.
 */
package unnamed;

public final class BrandHeader extends ListRow {

    public final String brand;
    public final long stableId;

    public BrandHeader(String brand) {
        this.brand = brand;
        // The hash is an int in [-2^31, 2^31-1], so adding 2^32 gives a positive id in [2^31,
        // 3·2^31-1]. That range cannot collide with the negative fixed ids -2 and -4 used by other
        // rows.
        this.stableId = brand.hashCode() + 4294967296L;
    }

    @Override
    public final long getId() {
        return this.stableId;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof BrandHeader)) {
            return false;
        }
        final BrandHeader otherBrand = ((BrandHeader) that);
        if (!Intrinsics.areEqual(this.brand, otherBrand.brand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.brand.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtils.concat("BrandHeader(brand=", this.brand, ")");
    }
}
