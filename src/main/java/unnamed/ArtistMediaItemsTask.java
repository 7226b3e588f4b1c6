package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.pelvefen.music.R;
import com.pelvefen.music.models.Artist;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Builds one browsable media item per artist, sorted, and passes the whole list to the callback in
 * a single call.
 */
public final class ArtistMediaItemsTask implements Action {
    public final MediaBrowseHelper helper;
    public final List artists;
    public final boolean albumsMode;
    public final SwitchLambda callback;
    public final String parentPath;

    public ArtistMediaItemsTask(MediaBrowseHelper helper, List artists, boolean albumsMode, SwitchLambda callback, String parentPath) {
        this.helper = helper;
        this.artists = artists;
        this.albumsMode = albumsMode;
        this.callback = callback;
        this.parentPath = parentPath;
    }

    @Override
    public final Object invoke() {
        final MediaBrowseHelper helper = this.helper;
        // The repository gets the raw list and the mode. Its result is sorted again with
        // Comparator2(5) before items are built.
        Iterable sorted = (Iterable) helper.repository.getSortedArtists(this.artists, this.albumsMode);
        sorted = (Iterable) ListUtils.sortedWith(sorted, new Comparator2(5));
        // The list is presized to the collection's size, or to 10 when the size can't be read.
        ArrayList mediaItems = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable<?>)sorted, 10));
        for (Artist artist : (Iterable<Artist>) sorted) {
            Context context = helper.service;
            String string = artist.getActualName();
            String description;
            if (this.albumsMode) {
                int albumCount = artist.getAlbumCount();
                // The count is followed by one string resource when it is exactly 1 and by the
                // other for any other count, 0 included.
                description = albumCount + " " + (albumCount == 1
                        ? context.getResources().getString(R.string.ao)
                        : context.getResources().getString(R.string.b3));
            } else {
                description = SongUtils.getTrackCountLabel(context, artist.getSongCount());
            }
            Bundle extras = new Bundle();
            // The browsable hint asks for a grid (2) for children in albums mode and a list (1) in
            // songs mode.
            if (this.albumsMode) {
                extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true);
                extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
            } else {
                extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1);
            }

            // For example, artist "Band" in albums mode gives "Band/albums/", which is appended to
            // parentPath to form the media id.
            String childPath = artist.getActualName() + "/" + (this.albumsMode ? "albums" : "songs") + "/";
            String mediaId = this.parentPath + childPath;
            MediaDescriptionCompat description_child = new MediaDescriptionCompat(
                    mediaId,
                    string,
                    description,
                    null,
                    null,
                    null,
                    extras,
                    null
            );
            // Flag 1 is FLAG_BROWSABLE, so tapping an artist opens its children rather than
            // playing.
            mediaItems.add(new MediaBrowserCompat.MediaItem(description_child, 1));
        }

        this.callback.invoke(mediaItems);
        return Unit.INSTANCE;
    }

}
