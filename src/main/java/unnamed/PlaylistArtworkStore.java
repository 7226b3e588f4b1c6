/*
 * Stores custom playlist covers under /custom_playlist_images/, naming each file by
 * HashUtil.withSuffix of the playlist id and .artwork.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.App;
import com.pelvefen.music.database.Database;

import java.io.File;

public final class PlaylistArtworkStore extends ArtworkLoader {

    @Override
    public final String fileNameFor(String str) {
        return HashUtil.withSuffix(str, ".artwork");
    }

    @Override
    public final String getStoredName() {
        return "/custom_playlist_images/";
    }

    @Override
    public final void markStored(String str, String str2) {
        ArtworkLoader.cache.evict(str);
        // Evicts the cached image for str, then touches the playlist whose id is str2; a
        // non-numeric str2 throws NumberFormatException.
        Database.Companion.getDatabase(context).playlistDao().touchPlaylist(Integer.parseInt(str2));
    }

    public PlaylistArtworkStore(Context context) {
        super(context);
    }

    /** The custom cover file of the playlist with this id, whether or not it exists. */
    public static File fileFor(String playlistId) {
        // Must build the same directory and file name as getStoredName and fileNameFor, or the
        // file returned here will not be the stored one.
        return new File(new File(App.appContext.getFilesDir(), "/custom_playlist_images/"), HashUtil.withSuffix(playlistId, ".artwork"));
    }
}
