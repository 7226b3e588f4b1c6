/*
 * Immutable set of four floats for one quadrant: start lightness, end lightness, saturation and a
 * hue shift in degrees, compared by value.
 */
package unnamed;

public final class QuadSpec {
    public final float lStart;
    public final float lEnd;
    public final float saturation;
    public final float hueShift;

    public QuadSpec(float f, float f2, float f3, float f4) {
        this.lStart = f;
        this.lEnd = f2;
        this.saturation = f3;
        this.hueShift = f4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadSpec)) {
            return false;
        }
        final QuadSpec quadSpec = (QuadSpec) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0F apart from -0.0F, unlike ==.
        return Float.compare(this.lStart, quadSpec.lStart) == 0 && Float.compare(this.lEnd, quadSpec.lEnd) == 0 && Float.compare(this.saturation, quadSpec.saturation) == 0 && Float.compare(this.hueShift, quadSpec.hueShift) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds lStart, lEnd, saturation and hueShift, in that order, with a multiplier of 31,
        // over the same fields equals compares.
        return Float.hashCode(this.hueShift) + ObfuscationHelpers.hashFloat(ObfuscationHelpers.hashFloat(Float.hashCode(this.lStart) * 31, this.lEnd, 31), this.saturation, 31);
    }

    @Override
    public final String toString() {
        return "QuadSpec(lStart=" + this.lStart + ", lEnd=" + this.lEnd + ", saturation=" + this.saturation + ", hueShift=" + this.hueShift + ")";
    }

}
