/*
 * Immutable set of seventeen int color roles, compared by value: a surface family, an outline, and
 * primary and tertiary roles, each with its on-colors and containers. Equality, hashing and the
 * string form each cover all seventeen fields in declaration order, so adding a field means
 * changing the constructor and those three methods. EditorialBundle holds one of these and starts
 * its own hash from this one's hashCode.
 */
package unnamed;

public final class EditorialPalette {
	public final int surface;
	public final int surfaceContainerLow;
	public final int surfaceContainer;
	public final int surfaceContainerHigh;
	public final int surfaceContainerHighest;
	public final int surfaceVariant;
	public final int onSurface;
	public final int onSurfaceVariant;
	public final int outline;
	public final int primary;
	public final int onPrimary;
	public final int primaryContainer;
	public final int onPrimaryContainer;
	public final int tertiary;
	public final int onTertiary;
	public final int tertiaryContainer;
	public final int onTertiaryContainer;

	public EditorialPalette(int surface, int surfaceContainerLow, int surfaceContainer, int surfaceContainerHigh, int surfaceContainerHighest, int surfaceVariant, int onSurface, int onSurfaceVariant, int outline, int primary, int onPrimary, int primaryContainer, int onPrimaryContainer, int tertiary, int onTertiary, int tertiaryContainer, int onTertiaryContainer) {
		this.surface = surface;
		this.surfaceContainerLow = surfaceContainerLow;
		this.surfaceContainer = surfaceContainer;
		this.surfaceContainerHigh = surfaceContainerHigh;
		this.surfaceContainerHighest = surfaceContainerHighest;
		this.surfaceVariant = surfaceVariant;
		this.onSurface = onSurface;
		this.onSurfaceVariant = onSurfaceVariant;
		this.outline = outline;
		this.primary = primary;
		this.onPrimary = onPrimary;
		this.primaryContainer = primaryContainer;
		this.onPrimaryContainer = onPrimaryContainer;
		this.tertiary = tertiary;
		this.onTertiary = onTertiary;
		this.tertiaryContainer = tertiaryContainer;
		this.onTertiaryContainer = onTertiaryContainer;
	}

	/**
	 * null and objects of other types fail instanceof and give false. Otherwise the first field
	 * that differs ends the comparison, and reaching the end means all seventeen ints match.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj instanceof EditorialPalette) {
			EditorialPalette other = (EditorialPalette) obj;
			if (surface != other.surface) {
				return false;
			}
			if (surfaceContainerLow != other.surfaceContainerLow) {
				return false;
			}
			if (surfaceContainer != other.surfaceContainer) {
				return false;
			}
			if (surfaceContainerHigh != other.surfaceContainerHigh) {
				return false;
			}
			if (surfaceContainerHighest != other.surfaceContainerHighest) {
				return false;
			}
			if (surfaceVariant != other.surfaceVariant) {
				return false;
			}
			if (onSurface != other.onSurface) {
				return false;
			}
			if (onSurfaceVariant != other.onSurfaceVariant) {
				return false;
			}
			if (outline != other.outline) {
				return false;
			}
			if (primary != other.primary) {
				return false;
			}
			if (onPrimary != other.onPrimary) {
				return false;
			}
			if (primaryContainer != other.primaryContainer) {
				return false;
			}
			if (onPrimaryContainer != other.onPrimaryContainer) {
				return false;
			}
			if (tertiary != other.tertiary) {
				return false;
			}
			if (onTertiary != other.onTertiary) {
				return false;
			}
			if (tertiaryContainer != other.tertiaryContainer) {
				return false;
			}
			if (onTertiaryContainer != other.onTertiaryContainer) {
				return false;
			}

			return (true);
		}
		return (false);
	}

	/**
	 * Integer.hashCode returns the int itself, so the chain starts at surface*31; for example,
	 * surface = 1 starts it at 31. The fifteen middle fields pass through HashHelper.hashStep with
	 * a multiplier of 31. onTertiaryContainer is added last without a multiply, the same shape as
	 * EditorialBundle.hashCode.
	 */
	public int hashCode() {
		int num = Integer.hashCode(surface) * 31;
		num = HashHelper.hashStep(surfaceContainerLow, num, 31);
		num = HashHelper.hashStep(surfaceContainer, num, 31);
		num = HashHelper.hashStep(surfaceContainerHigh, num, 31);
		num = HashHelper.hashStep(surfaceContainerHighest, num, 31);
		num = HashHelper.hashStep(surfaceVariant, num, 31);
		num = HashHelper.hashStep(onSurface, num, 31);
		num = HashHelper.hashStep(onSurfaceVariant, num, 31);
		num = HashHelper.hashStep(outline, num, 31);
		num = HashHelper.hashStep(primary, num, 31);
		num = HashHelper.hashStep(onPrimary, num, 31);
		num = HashHelper.hashStep(primaryContainer, num, 31);
		num = HashHelper.hashStep(onPrimaryContainer, num, 31);
		num = HashHelper.hashStep(tertiary, num, 31);
		num = HashHelper.hashStep(onTertiary, num, 31);
		num = HashHelper.hashStep(tertiaryContainer, num, 31);

		return Integer.hashCode(onTertiaryContainer) + num;
	}

	/**
	 * Built in steps with ToStringHelper: each call gets values together with the label strings
	 * that follow them, and each call's last label names the first value of the next call. Labels
	 * and values must stay paired this way when fields are added or reordered.
	 */
	public String toString() {
		StringBuilder builder = ToStringHelper.begin("EditorialPalette(surface=", surface, ", surfaceContainerLow=", surfaceContainerLow,
				", surfaceContainer=");
		ToStringHelper.appendPair(builder, surfaceContainer, ", surfaceContainerHigh=", surfaceContainerHigh, ", surfaceContainerHighest=");
		ToStringHelper.appendPair(builder, surfaceContainerHighest, ", surfaceVariant=", surfaceVariant, ", onSurface=");
		ToStringHelper.appendPair(builder, onSurface, ", onSurfaceVariant=", onSurfaceVariant, ", outline=");
		ToStringHelper.appendPair(builder, outline, ", primary=", primary, ", onPrimary=");
		ToStringHelper.appendPair(builder, onPrimary, ", primaryContainer=", primaryContainer, ", onPrimaryContainer=");
		ToStringHelper.appendPair(builder, onPrimaryContainer, ", tertiary=", tertiary, ", onTertiary=");
		ToStringHelper.appendPair(builder, onTertiary, ", tertiaryContainer=", tertiaryContainer, ", onTertiaryContainer=");
		// Receives the final value and the closing parenthesis and returns the finished string.
		return ToStringHelper.end(builder, onTertiaryContainer, ")");
	}
}
