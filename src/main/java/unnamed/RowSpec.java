/*
 * Immutable value for one drawer row, with equality, hashing and text form over all four fields.
 */
package unnamed;

public final class RowSpec {

    public final int icon;
    public final int id;
    public final int label;

    public final boolean hasCount;

    public RowSpec(int id, int label, int icon, boolean hasCount) {
        this.id = id;
        this.label = label;
        this.icon = icon;
        this.hasCount = hasCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof RowSpec) {
            RowSpec rowSpec = (RowSpec) other;
            return id == rowSpec.id && label == rowSpec.label && icon == rowSpec.icon && hasCount == rowSpec.hasCount;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash: ((id·31 + label)·31 + icon)·31 + hash(hasCount). E.g. id 1,
        // label 0, icon 0, false gives 29791 + 1237 = 31028.
        int result = Integer.hashCode(id) * 31;
        result = (result + Integer.hashCode(label)) * 31;
        result = (result + Integer.hashCode(icon)) * 31;
        result += Boolean.hashCode(hasCount);
        return result;
    }

    @Override
    public String toString() {
        return "RowSpec(id=" + id + ", label=" + label + ", icon=" + icon + ", hasCount=" + hasCount + ")";
    }

}
