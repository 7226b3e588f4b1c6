/*
 * Mutable holder for an artwork's position, size, opacity, corner radius and elevation, compared
 * field by field. equals uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which
 * agrees with the Float.hashCode values used in hashCode.
 */
package unnamed;

public final class TransformState {
    public float x;
    public float y;
    public int size;
    public float alpha;
    public float cornerRadius;
    public float elevation;

    /** A state never set: x and y are -1 and size is -1, which the mini player checks for. */
    public static TransformState unset() {
        // alpha, cornerRadius and elevation keep their default of 0.
        TransformState state = new TransformState();
        state.x = -1f;
        state.y = -1f;
        state.size = -1;
        return state;
    }

    @Override
    public final String toString() {
        return "State(x=" + this.x + ", y=" + this.y + ", size=" + this.size + ", cornerRadius=" + this.cornerRadius + ", elevation=" + this.elevation + ", alpha=" + this.alpha + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order x, y, size, cornerRadius, elevation, alpha through
        // HashHelper with a multiplier of 31, then adds alpha's hash. Every field in equals is
        // part of the hash.
        int hash = HashHelper.addFloat(Float.hashCode(this.x) * 31, this.y, 31);
        int hash1 = HashHelper.addFloat(HashHelper.addFloat(HashHelper.addInt(this.size, hash, 31), this.cornerRadius, 31), this.elevation, 31);
        return Float.hashCode(this.alpha) + hash1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransformState)) {
            return false;
        } else {
            TransformState state = (TransformState) other;
            if (Float.compare(this.x, state.x) != 0) {
                return false;
            } else if (Float.compare(this.y, state.y) != 0) {
                return false;
            } else if (this.size != state.size) {
                return false;
            } else if (Float.compare(this.cornerRadius, state.cornerRadius) != 0) {
                return false;
            } else if (Float.compare(this.elevation, state.elevation) != 0) {
                return false;
            } else {
                return Float.compare(this.alpha, state.alpha) == 0;
            }
        }
    }
}
