/*
 * Pairs an original string with its normalized form. SearchState.normalize builds one by stripping
 * diacritics and lowercasing in the root locale.
 */
package unnamed;

public final class NormalizedName {
    public final String displayName;
    public final String normalizedName;

    public NormalizedName(String displayName, String normalizedName) {
        super();
        this.displayName = displayName;
        this.normalizedName = normalizedName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NormalizedName) {
                NormalizedName that = (NormalizedName)other;
                // Both strings count, so two inputs that normalize alike but differ in display
                // text are unequal.
                if (RuntimeChecks.areEqual(this.displayName, that.displayName) && RuntimeChecks.areEqual(this.normalizedName, that.normalizedName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null because they are dereferenced here; equal objects hash
        // alike since both fields feed the hash.
        return this.displayName.hashCode() * 31 + this.normalizedName.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concatStrings("NormalizedName(display=", this.displayName, ", normalized=", this.normalizedName, ")");
    }
}
