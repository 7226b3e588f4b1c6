/*
 * Immutable value pairing a developer name with an organisation URL, either of which may be null.
 * Equality and hashing compare both fields, and a serializer is reachable through Companion.
 */
package unnamed;

public final class Developer {
    public static final DeveloperCompanion Companion = new DeveloperCompanion();
    public final String name;
    public final String organisationUrl;

    public Developer(String name, String organisationUrl) {
        this.name = name;
        this.organisationUrl = organisationUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Developer)) {
            return false;
        }
        Developer developer = (Developer) obj;
        return Intrinsics.areEqual(this.name, developer.name) && Intrinsics.areEqual(this.organisationUrl, developer.organisationUrl);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Null fields hash as 0, so a Developer with both fields null hashes to 0; otherwise the
        // result is 31 times the name's hash plus the URL's hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.organisationUrl;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ObfuscationHelpers.concatStrings("Developer(name=", this.name, ", organisationUrl=", this.organisationUrl, ")");
    }
}
