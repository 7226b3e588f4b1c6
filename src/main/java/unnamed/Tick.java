/*
 * Immutable pair of a float value and a major flag, with equality, hashing and text built from
 * both fields.
 */
package unnamed;

public final class Tick {
    public final boolean isMajor;
    public final float value;

    public Tick(float value, boolean isMajor) {
        this.value = value;
        this.isMajor = isMajor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tick)) {
            return false;
        }
        Tick tick = (Tick) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal ticks hash alike.
        return Float.compare(this.value, tick.value) == 0 && this.isMajor == tick.isMajor;
    }

    public int hashCode() {
        return (Float.hashCode(this.value) * 31) + Boolean.hashCode(this.isMajor);
    }

    public String toString() {
        return "Tick(value=" + this.value + ", isMajor=" + this.isMajor + ')';
    }
}
