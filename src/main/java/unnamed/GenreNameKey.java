/*
 * Value key for a genre search result. Two keys are equal exactly when their names are equal.
 */
package unnamed;

public final class GenreNameKey extends SearchKey {
    public final String name;

    public GenreNameKey(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenreNameKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((GenreNameKey) obj).name);
    }

    @Override
    public final int hashCode() {
        // name must be non-null here, although equals tolerates null.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtils.joinStrings("GenreName(name=", this.name, ")");
    }
}
