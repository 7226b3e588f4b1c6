/*
 * Immutable pair linking one Filter2 value to the TextPairBinding whose chip view shows it.
 * PickerBinder walks a list of these to restyle every chip whenever the selected filter changes.
 */
package unnamed;

public final class ChipBinding {
    public final Filter2 filter;
    public final TextPairBinding binding;

    public ChipBinding(Filter2 filter, TextPairBinding binding) {
        this.filter = filter;
        this.binding = binding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChipBinding)) {
            return false;
        }
        ChipBinding chipBinding = (ChipBinding) obj;
        // Filter2 is an enum, so an identity check is enough for the filter. The binding is
        // compared with Intrinsics.areEqual.
        if (this.filter != chipBinding.filter) {
            return false;
        }
        return Intrinsics.areEqual(this.binding, chipBinding.binding);
    }

    @Override
    public final int hashCode() {
        // The filter hash is multiplied by 31 and the binding hash is added; both fields are
        // dereferenced, so a null in either throws NullPointerException.
        int m = this.filter.hashCode() * 31;
        return this.binding.hashCode() + m;
    }

    @Override
    public final String toString() {
        return "ChipBinding(filter=" + this.filter + ", binding=" + this.binding + ")";
    }
}
