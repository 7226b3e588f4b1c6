/*
 * Mutable holder for a ripple's origin, alpha, progress and size range, with equality, hashing and
 * text built from those six floats plus a highlight term fixed at zero.
 */
package unnamed;

public final class RippleData {
    public float alpha;
    public float maxSize;
    public float minSize;
    public float originX;
    public float originY;
    public float progress;

    // highlight is always 0.0
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RippleData) {
            RippleData rippleData = (RippleData) obj;
            // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, unlike ==;
            // the last comparison is always false, so highlight never changes the result.
            if (Float.compare(this.originX, rippleData.originX) != 0 || Float.compare(this.originY, rippleData.originY) != 0 || Float.compare(this.alpha, rippleData.alpha) != 0 || Float.compare(this.progress, rippleData.progress) != 0 || Float.compare(this.minSize, rippleData.minSize) != 0 || Float.compare(this.maxSize, rippleData.maxSize) != 0 || Float.compare(0.0f, 0.0f) != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step passes the running hash, the next field and 31 to HashCombiner.mix, in the
        // same field order equals checks.
        int hash = HashCombiner.mix(Float.hashCode(this.originX) * 31, this.originY, 31);
        int hash2 = HashCombiner.mix(hash, this.alpha, 31);
        int hash3 = HashCombiner.mix(hash2, this.progress, 31);
        int hash4 = HashCombiner.mix(hash3, this.minSize, 31);
        int hash5 = HashCombiner.mix(hash4, this.maxSize, 31);
        return Float.hashCode(0.0f) + hash5;
    }

    @Override
    public final String toString() {
        return "RippleData(x=" + this.originX + ", y=" + this.originY + ", alpha=" + this.alpha + ", progress=" + this.progress + ", minSize=" + this.minSize + ", maxSize=" + this.maxSize + ", highlight=0.0)";
    }
}
