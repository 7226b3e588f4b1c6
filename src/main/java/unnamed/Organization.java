/*
 * Immutable value holding an organization's name and optional URL, with equality, hashing and text
 * form based on both fields; Companion exposes its serializer.
 */
package unnamed;

public final class Organization {
  public final String name;
  public final String url;

  public Organization(String name, String url) {
    this.name = name;
    this.url = url;
  }

  public static final OrganizationCompanion Companion = new OrganizationCompanion();

  @Override
  public String toString() {
    return "Organization(name=" + this.name + ", url=" + this.url + ")";
  }

  @Override
  public int hashCode() {
    // name is hashed directly, so it must not be null. A null url adds 0, so the hash is just
    // name.hashCode() * 31.
    int result = name.hashCode() * 31;
    return result + (url == null ? 0 : url.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof Organization))
      return false;
    Organization it = (Organization) other;
    if (!Intrinsics.areEqual(this.name, it.name))
      return false;
    if (!Intrinsics.areEqual(this.url, it.url))
      return false;
    return true;
  }
}
