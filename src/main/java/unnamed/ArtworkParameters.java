/*
 * Value pair of a name and a uri that serves as the load request for ArtworkLoader, with equality
 * and hashing over both fields.
 */
package unnamed;

import android.net.Uri;

public final class ArtworkParameters {

  public final String name;
  public final Uri uri;
  public ArtworkParameters(String name, Uri uri) {
    super();
    this.name = name;
    this.uri = uri;
  }

  public final Uri getUri() {
    return this.uri;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ArtworkParameters)) return false;
    ArtworkParameters that = (ArtworkParameters) other;
    if (!u456u593.ā(this.name, that.name)) return false;
    if (!u456u593.ā(this.uri, that.uri)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Both fields must be non-null or this throws NullPointerException; for example, name hash 1
    // and uri hash 2 give 31 * 1 + 2 = 33.
    return 31 * this.name.hashCode() + this.uri.hashCode();
  }

  @Override
  public String toString() {
    return "Parameters(name="
        + this.name
        + ", uri="
        + this.uri
        + ")";
  }

}
