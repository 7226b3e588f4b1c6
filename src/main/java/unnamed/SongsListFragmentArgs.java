/*
 * Reads the fragment's navigation arguments out of a Bundle and stores them in a map keyed by
 * argument name; openMode is required and must be non-null. fromBundle throws
 * IllegalArgumentException when that key is missing or its value is null. Equality and hashing
 * depend only on openMode.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.fragments.list.OpenMode;

import java.io.Serializable;
import java.util.HashMap;

public final class SongsListFragmentArgs implements PlaceholderMarker {

    public final HashMap values = new HashMap<>();

    public static SongsListFragmentArgs fromBundle(Bundle bundle) {
        SongsListFragmentArgs songsListFragmentArgs = new SongsListFragmentArgs();
        // Lets the bundle unmarshal Parcelable or Serializable values using the app's classes.
        bundle.setClassLoader(SongsListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("openMode")) {
            OpenMode openMode;
            // Depends only on OpenMode's type, so the result is the same on every call; the
            // exception is thrown only if OpenMode implements neither interface.
            if (Parcelable.class.isAssignableFrom(OpenMode.class) || Serializable.class.isAssignableFrom(OpenMode.class)) {
                openMode = (OpenMode) bundle.get("openMode");
            } else {
                throw new UnsupportedOperationException(OpenMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (openMode == null) {
                throw new IllegalArgumentException("Argument \"openMode\" is marked as non-null but was passed a null value.");
            }
            songsListFragmentArgs.values.put("openMode", openMode);
        } else {
            throw new IllegalArgumentException("Required argument \"openMode\" is missing and does not have an android:defaultValue");
        }
        return songsListFragmentArgs;
    }

    public final OpenMode getOpenMode() {
        return (OpenMode) values.get("openMode");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SongsListFragmentArgs that = (SongsListFragmentArgs) object;
        // An instance made with new has an empty map, so it never equals one built by fromBundle,
        // even before the values are compared.
        if (values.containsKey("openMode") != that.values.containsKey("openMode")) {
            return false;
        }
        if (getOpenMode() != null ? !getOpenMode().equals(that.getOpenMode()) : that.getOpenMode() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A null openMode hashes as 31; any other value hashes as 31 plus its hashCode.
        result = 31 * result + (getOpenMode() != null ? getOpenMode().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SongsListFragmentArgs{"
                + "openMode=" + getOpenMode()
                + "}";
    }
}
