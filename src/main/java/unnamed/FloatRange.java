/*
 * Closed float range whose emptiness is start > endInclusive. All empty ranges count as equal and
 * hash to -1, and non-empty ranges compare their bounds.
 */
package unnamed;

public final class FloatRange {
	public final float start;
	public final float endInclusive;

	public FloatRange(float f, float f2) {
		this.start = f;
		this.endInclusive = f2;
	}

	/**
	 * Both arguments must be Numbers, or the cast throws; they are compared as floats.
	 */
	public static boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
		return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
	}

	public final boolean isEmpty() {
		// Written as a negation so that a NaN bound also makes the range empty; for example,
		// 2.0..1.0 is empty.
		return !(this.start <= this.endInclusive);
	}

	@Override
	public final boolean equals(Object obj) {
		boolean z;
		if (obj instanceof FloatRange) {
			// Two empty ranges are equal whatever their bounds; otherwise both bounds must match
			// under ==.
			if (!isEmpty() || !((FloatRange) obj).isEmpty()) {
				FloatRange otherRange = (FloatRange) obj;
				if (this.start != otherRange.start || this.endInclusive != otherRange.endInclusive) {
					z = false;
					return z;
				}
			}
			z = true;
			return z;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		if (isEmpty()) {
			return -1;
		}
		return (Float.hashCode(this.start) * 31) + Float.hashCode(this.endInclusive);
	}

	@Override
	public final String toString() {
		return this.start + ".." + this.endInclusive;
	}
}
