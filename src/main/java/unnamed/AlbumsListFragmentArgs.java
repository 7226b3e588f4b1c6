/*
 * Carries the albums list fragment's single required navigation argument, an AlbumsOpenMode stored
 * in a map under "openMode". fromBundle builds an instance from a Bundle and rejects a missing,
 * unsupported or null value, while equals, hashCode and toString all read that one entry through
 * getOpenMode.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.fragments.list.AlbumsOpenMode;

import java.io.Serializable;
import java.util.HashMap;

public final class AlbumsListFragmentArgs implements PlaceholderMarker {
  public final HashMap arguments;

  public AlbumsListFragmentArgs() {
    this.arguments = new HashMap();
  }

  public static AlbumsListFragmentArgs fromBundle(Bundle bundle) {
    AlbumsListFragmentArgs albumsListFragmentArgs = new AlbumsListFragmentArgs();
    // The Bundle needs this class loader to rebuild the parcelled AlbumsOpenMode when get is
    // called below.
    bundle.setClassLoader(AlbumsListFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("openMode")) {
      throw new IllegalArgumentException(
          "Required argument \"openMode\" is missing and does not have an android:defaultValue");
    }
    // Fails with UnsupportedOperationException unless AlbumsOpenMode implements Parcelable or
    // Serializable.
    if (!Parcelable.class.isAssignableFrom(AlbumsOpenMode.class)
        && !Serializable.class.isAssignableFrom(AlbumsOpenMode.class)) {
      throw new UnsupportedOperationException(
          AlbumsOpenMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }
    AlbumsOpenMode albumsOpenMode = (AlbumsOpenMode) bundle.get("openMode");
    if (albumsOpenMode == null) {
      throw new IllegalArgumentException(
          "Argument \"openMode\" is marked as non-null but was passed a null value.");
    }
    albumsListFragmentArgs.arguments.put("openMode", albumsOpenMode);
    return albumsListFragmentArgs;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || AlbumsListFragmentArgs.class != obj.getClass()) {
      return false;
    }
    AlbumsListFragmentArgs albumsListFragmentArgs = (AlbumsListFragmentArgs) obj;
    // Both sides must agree on whether openMode was set before the values themselves are compared.
    if (this.arguments.containsKey("openMode") != albumsListFragmentArgs.arguments.containsKey("openMode")) {
      return false;
    }
    return getOpenMode() == null ? albumsListFragmentArgs.getOpenMode() == null : getOpenMode().equals(albumsListFragmentArgs.getOpenMode());
  }

  public final AlbumsOpenMode getOpenMode() {
    return (AlbumsOpenMode) this.arguments.get("openMode");
  }

  public final int hashCode() {
    // The hash is 31 plus the open mode's hash, so an instance without an open mode hashes to 31.
    return 31 + (getOpenMode() != null ? getOpenMode().hashCode() : 0);
  }

  public final String toString() {
    return "AlbumsListFragmentArgs{openMode=" + getOpenMode() + "}";
  }
}
