/*
 * Navigation arguments for the playlist detail screen. fromBundle copies the required playlist id
 * and favorite flag from a Bundle into a map. The getters, equals, hashCode and toString all read
 * that map.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class PlaylistDetailFragmentArgs implements PlaceholderMarker {
    /**
     * Filled only by fromBundle; the getters unbox its values, so reading them on an instance that
     * was never filled throws.
     */
    public final HashMap values = new HashMap<>();

    public static PlaylistDetailFragmentArgs fromBundle(Bundle bundle) {
        PlaylistDetailFragmentArgs playlistDetailFragmentArgs = new PlaylistDetailFragmentArgs();
        // Set before any read, so parcelable values in the bundle resolve with this class's
        // loader.
        bundle.setClassLoader(PlaylistDetailFragmentArgs.class.getClassLoader());
        // Both arguments are required: a bundle that lacks either key fails here instead of
        // yielding a default.
        if (!bundle.containsKey("playlistId")) {
            throw new IllegalArgumentException("Required argument \"playlistId\" is missing and does not have an android:defaultValue");
        }
        playlistDetailFragmentArgs.values.put("playlistId", Integer.valueOf(bundle.getInt("playlistId")));
        if (!bundle.containsKey("isFavorite")) {
            throw new IllegalArgumentException("Required argument \"isFavorite\" is missing and does not have an android:defaultValue");
        }
        playlistDetailFragmentArgs.values.put("isFavorite", Boolean.valueOf(bundle.getBoolean("isFavorite")));
        return playlistDetailFragmentArgs;
    }

    public final boolean getIsFavorite() {
        return ((Boolean) this.values.get("isFavorite")).booleanValue();
    }

    public final int getPlaylistId() {
        return ((Integer) this.values.get("playlistId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PlaylistDetailFragmentArgs.class == obj.getClass()) {
            PlaylistDetailFragmentArgs playlistDetailFragmentArgs = (PlaylistDetailFragmentArgs) obj;
            // Two instances are equal when their maps agree on which keys are present and on the
            // id and flag values.
            if (this.values.containsKey("playlistId") != playlistDetailFragmentArgs.values.containsKey("playlistId") || getPlaylistId() != playlistDetailFragmentArgs.getPlaylistId() || this.values.containsKey("isFavorite") != playlistDetailFragmentArgs.values.containsKey("isFavorite") || getIsFavorite() != playlistDetailFragmentArgs.getIsFavorite()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: playlist id 5 with favorite true gives (5 + 31) * 31 + 1 = 1117.
        return (((getPlaylistId() + 31) * 31) + (getIsFavorite() ? 1 : 0));
    }

    @Override
    public final String toString() {
        return "PlaylistDetailFragmentArgs{playlistId=" + getPlaylistId() + ", isFavorite=" + getIsFavorite() + "}";
    }
}
