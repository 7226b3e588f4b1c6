/*
 * Immutable pair of a color int and a monochrome flag; two seeds are equal only when both values
 * match.
 */
package unnamed;

public final class EditorialSeed {
	public final int color;
	public final boolean monochrome;

	public EditorialSeed(int color, boolean monochrome) {
		this.color = color;
		this.monochrome = monochrome;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj instanceof EditorialSeed) {
			EditorialSeed other = (EditorialSeed) obj;

			if (color != other.color) {
				return false;
			}
			return monochrome == other.monochrome;
		}
		return false;
	}

	/**
	 * Boolean.hashCode gives 1231 for true and 1237 for false, so color 0 with monochrome true
	 * hashes to 0*31 + 1231 = 1231.
	 */
	public int hashCode() {
		int result = Integer.hashCode(color);

		return (result * 31) + Boolean.hashCode(monochrome);
	}

	public String toString() {
		return "EditorialSeed(color=" + color + ", monochrome=" + monochrome + ")";
	}
}
