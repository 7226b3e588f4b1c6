/*
 * Value key for an artist search result, equal by name only.
 */
package unnamed;

public final class ArtistNameKey extends SearchKey {
    public final String name;

    public ArtistNameKey(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ArtistNameKey && Intrinsics.areEqual(this.name, ((ArtistNameKey) obj).name));
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) is 0, so the hash is 31 times the name's hash. toString reports a
        // fixed songCount of 0 that is not stored.
        return Integer.hashCode(0) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return MathUtils.joinStrings("ArtistName(name=", this.name, ", songCount=0)");
    }
}
