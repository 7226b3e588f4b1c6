/*
 * Holds the optional openMode argument in a map. fromBundle fills it from a Bundle, and equals,
 * hashCode and toString are based on its value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.fragments.list.ArtistsOpenMode;

import java.io.Serializable;
import java.util.HashMap;

final public class ArtistsListFragmentArgs implements PlaceholderMarker {

    public final HashMap values = new HashMap();

    public static ArtistsListFragmentArgs fromBundle(Bundle bundle) {
        ArtistsListFragmentArgs artistsListFragmentArgs = new ArtistsListFragmentArgs();
        // Sets the class loader so a parcelled or serialized ArtistsOpenMode can be rebuilt from
        // the bundle.
        bundle.setClassLoader(ArtistsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("openMode")) {
            // An enum is Serializable, so it passes this check; any other type must be Parcelable
            // or Serializable.
            if (!Parcelable.class.isAssignableFrom(ArtistsOpenMode.class) && !Serializable.class.isAssignableFrom(ArtistsOpenMode.class)) {
                throw new UnsupportedOperationException(ArtistsOpenMode.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            artistsListFragmentArgs.values.put("openMode", (ArtistsOpenMode) bundle.get("openMode"));
        } else {
            // The key is stored even when it is absent from the bundle, so every instance from
            // fromBundle holds it and getOpenMode returns null.
            artistsListFragmentArgs.values.put("openMode", null);
        }
        return artistsListFragmentArgs;
    }

    public final ArtistsOpenMode getOpenMode() {
        return (ArtistsOpenMode) this.values.get("openMode");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ArtistsListFragmentArgs artistsListFragmentArgs = (ArtistsListFragmentArgs) obj;
            // Key presence is compared first. A newly constructed instance has no key, while one
            // from fromBundle without openMode holds the key with null, so the two are unequal
            // even though both return null.
            boolean containsKey = this.values.containsKey("openMode");
            if (containsKey != artistsListFragmentArgs.values.containsKey("openMode")) {
                return false;
            }
            if (getOpenMode() != null) {
                same = getOpenMode().equals(artistsListFragmentArgs.getOpenMode());
            } else {
                same = artistsListFragmentArgs.getOpenMode() == null;
            }
            return same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null mode gives 31, which is consistent with equals treating two nulls as equal.
        return 31 + (getOpenMode() != null ? getOpenMode().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ArtistsListFragmentArgs{openMode=" + getOpenMode() + "}";
    }
}
