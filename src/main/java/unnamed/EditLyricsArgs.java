/*
 * Holds the lyrics editor's arguments read from a Bundle, whose only entry is the required,
 * non-null song under the key "song". fromBundle checks and copies that entry into the map,
 * getSong reads it back, and equals, hashCode and toString all depend on that one entry.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.pelvefen.music.models.Song;

import java.io.Serializable;
import java.util.HashMap;

public final class EditLyricsArgs implements PlaceholderMarker {

    public final HashMap arguments = new HashMap();

    public static EditLyricsArgs fromBundle(Bundle bundle) {
        EditLyricsArgs args = new EditLyricsArgs();
        // The class loader is set before reading so the Bundle can unparcel the app's Song class.
        bundle.setClassLoader(EditLyricsArgs.class.getClassLoader());
        if (!bundle.containsKey("song")) {
            throw new IllegalArgumentException("Required argument \"song\" is missing and does not have an android:defaultValue");
        }
        // This tests the Song class, not the value: a Bundle can only carry Parcelable or
        // Serializable types.
        if (!Parcelable.class.isAssignableFrom(Song.class) && !Serializable.class.isAssignableFrom(Song.class)) {
            throw new UnsupportedOperationException(Song.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        Song song = (Song) bundle.get("song");
        if (song == null) {
            throw new IllegalArgumentException("Argument \"song\" is marked as non-null but was passed a null value.");
        }
        args.arguments.put("song", song);
        return args;
    }

    public final Song getSong() {
        return (Song) this.arguments.get("song");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EditLyricsArgs.class != obj.getClass()) {
            return false;
        }
        EditLyricsArgs other = (EditLyricsArgs) obj;
        // Key presence is compared first, so an instance with an empty map never equals one that
        // holds a song.
        if (this.arguments.containsKey("song") != other.arguments.containsKey("song")) {
            return false;
        }
        return getSong() == null ? other.getSong() == null : getSong().equals(other.getSong());
    }

    @Override
    public final int hashCode() {
        // This is the usual 31 * 1 + hash form for a single field; a missing song adds 0, giving
        // 31.
        return 31 + (getSong() != null ? getSong().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EditLyricsFragmentArgs{song=" + getSong() + "}";
    }
}
