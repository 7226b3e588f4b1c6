/*
 * Immutable search result for an artist, identified only by its name, which drives equals,
 * hashCode and toString.
 */
package unnamed;

public final class Artist3 implements SearchItem2 {

    public final String name;

    public Artist3(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Artist3)) {
            return false;
        }
        final Artist3 thatArtist = ((Artist3) other);
        if (!Intrinsics.areEqual(this.name, thatArtist.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because both depend on the name alone.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Artist(name=", this.name, ")");
    }
}
