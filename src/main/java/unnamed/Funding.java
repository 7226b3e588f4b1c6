/*
 * Immutable pair of a platform name and a URL with value equality, a hash built from both fields
 * and a readable toString; its Companion hands out the serializer.
 */
package unnamed;

public final class Funding {
    public final String platform;
    public final String url;

    public static final FundingCompanion Companion = new FundingCompanion();

    public Funding(String platform, String url) {
        this.platform = platform;
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Funding)) return false;
        Funding other = (Funding) o;
        if (!Intrinsics.areEqual(platform, other.platform)) return false;
        if (!Intrinsics.areEqual(url, other.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * platform.hashCode() + url.hashCode(), built from the same two fields
        // that equals compares.
        int h = platform.hashCode();
        h = h * 31;
        return url.hashCode() + h;
    }

    @Override
    public final String toString() {
        return ObfuscationHelpers.concatStrings("Funding(platform=", platform, ", url=", url, ")");
    }
}
