/*
 * Holds the navigation arguments for the artist detail screen. fromBundle parses them from a
 * Bundle into a map keyed by argument name. The only argument is artistName, which must be present
 * and non-null. Equality, hashing and toString all read it through getArtistName.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class ArtistDetailFragmentArgs implements PlaceholderMarker {
    public final HashMap arguments = new HashMap<>();

    public static ArtistDetailFragmentArgs fromBundle(Bundle bundle) {
        ArtistDetailFragmentArgs artistDetailFragmentArgs = new ArtistDetailFragmentArgs();
        // The class loader is set before any read so the bundle can unparcel its contents.
        bundle.setClassLoader(ArtistDetailFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null raise different IllegalArgumentExceptions, and
        // neither case returns a partly filled object.
        if (bundle.containsKey("artistName")) {
            String string = bundle.getString("artistName");
            if (string != null) {
                artistDetailFragmentArgs.arguments.put("artistName", string);
                return artistDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"artistName\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"artistName\" is missing and does not have an android:defaultValue");
    }

    public final String getArtistName() {
        return (String) this.arguments.get("artistName");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class c = o.getClass();
            if (ArtistDetailFragmentArgs.class == c) {
                ArtistDetailFragmentArgs other = (ArtistDetailFragmentArgs) o;
                // Two instances differ if only one of them holds the key, even before their values
                // are compared.
                if (this.arguments.containsKey("artistName") != other.arguments.containsKey("artistName")) {
                    return false;
                }
                if (getArtistName() != null ? !getArtistName().equals(other.getArtistName()) : other.getArtistName() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null name hashes to 31 and a present name to 31 plus its hash, so equal instances
        // always hash alike.
        return 31 + (getArtistName() != null ? getArtistName().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ArtistDetailFragmentArgs{artistName=" + getArtistName() + "}";
    }
}
