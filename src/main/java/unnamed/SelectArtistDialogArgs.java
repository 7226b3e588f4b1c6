/*
 * Argument holder for the select-artist dialog that keeps one required "artist" string in a
 * HashMap. fromBundle fills the map from a Bundle and rejects missing or null input. equals,
 * hashCode and toString all read the value through getArtist.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class SelectArtistDialogArgs implements PlaceholderMarker {
    public final HashMap arguments = new HashMap();

    public static SelectArtistDialogArgs fromBundle(Bundle bundle) {
        SelectArtistDialogArgs selectArtistDialogArgs = new SelectArtistDialogArgs();
        // Sets the class loader on the bundle before any value is read from it.
        bundle.setClassLoader(SelectArtistDialogArgs.class.getClassLoader());
        if (bundle.containsKey("artist")) {
            String string = bundle.getString("artist");
            // A present key with a null value is rejected separately from a missing key, each with
            // IllegalArgumentException.
            if (string != null) {
                ((HashMap) selectArtistDialogArgs.arguments).put("artist", string);
                return selectArtistDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"artist\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"artist\" is missing and does not have an android:defaultValue");
    }

    public final String getArtist() {
        return (String) ((HashMap) this.arguments).get("artist");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && SelectArtistDialogArgs.class == other.getClass()) {
            SelectArtistDialogArgs selectArtistDialogArgs = (SelectArtistDialogArgs) other;
            // Presence of the key must match before the values are compared; two null artists
            // count as equal.
            if (((HashMap) this.arguments).containsKey("artist") != ((HashMap) selectArtistDialogArgs.arguments).containsKey("artist")) {
                return false;
            }
            if (getArtist() != null) {
                if (!getArtist().equals(selectArtistDialogArgs.getArtist())) {
                    return false;
                }
            } else if (selectArtistDialogArgs.getArtist() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        if (getArtist() != null) {
            i = getArtist().hashCode();
        } else {
            i = 0;
        }
        // A null artist hashes to 31; otherwise 31 is added to the string's hash.
        return 31 + i;
    }

    public final String toString() {
        return "SelectArtistDialogArgs{artist=" + getArtist() + "}";
    }
}
