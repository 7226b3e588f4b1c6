/*
 * Immutable search result for a genre, identified by its name alone, which drives equals, hashCode
 * and toString.
 */
package unnamed;

public final class Genre2 implements SearchItem2 {

    public final String name;

    public Genre2(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Genre2)) {
            return false;
        }
        final Genre2 otherGenre = ((Genre2) that);
        if (!Intrinsics.areEqual(this.name, otherGenre.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both rely on the name only.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return MathUtils.concat("Genre(name=", this.name, ")");
    }
}
