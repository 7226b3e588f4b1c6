/*
 * Holds the navigation arguments for the genre detail screen in a map whose single key, genreName,
 * is a required non-null string. fromBundle reads that key from a Bundle and getGenreName returns
 * it. Equality, hashing and toString all depend only on that one key.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class GenreDetailFragmentArgs implements PlaceholderMarker {
    public final HashMap arguments;

    public GenreDetailFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static GenreDetailFragmentArgs fromBundle(Bundle bundle) {
        GenreDetailFragmentArgs __result = new GenreDetailFragmentArgs();
        // Setting the class loader first lets the Bundle unparcel its contents with this class's
        // loader.
        bundle.setClassLoader(GenreDetailFragmentArgs.class.getClassLoader());
        // A missing key and a null value both throw IllegalArgumentException, so no instance is
        // returned without a name.
        if (bundle.containsKey("genreName")) {
            String genreName = bundle.getString("genreName");
            if (genreName == null) {
                throw new IllegalArgumentException("Argument \"genreName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("genreName", genreName);
            return __result;
        }
        throw new IllegalArgumentException("Required argument \"genreName\" is missing and does not have an android:defaultValue");
    }

    public String getGenreName() {
        return (String) this.arguments.get("genreName");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GenreDetailFragmentArgs that = (GenreDetailFragmentArgs) object;
        // Presence of the key is compared first; after that the names are compared, with two nulls
        // counting as equal.
        if (this.arguments.containsKey("genreName") != that.arguments.containsKey("genreName")) {
            return false;
        }
        if (getGenreName() == null ? that.getGenreName() != null : !getGenreName().equals(that.getGenreName())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        // The result is 31 plus the name's hash, or 31 when the name is null; for example, a name
        // hashing to 5 gives 36.
        int result = 1 * 31;
        if (getGenreName() != null) {
            i = getGenreName().hashCode();
        } else {
            i = 0;
        }
        return result + i;
    }

    @Override
    public String toString() {
        return "GenreDetailFragmentArgs{genreName=" + getGenreName() + "}";
    }
}
