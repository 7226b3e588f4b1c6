/*
 * DiffUtil callback for mixed lists of search headers, suggestion rows, albums, songs, artists,
 * playlists and genres. Each method matches the pair by type and compares fields specific to that
 * type. Items of different types, or of a type not listed, are never the same item. The shared
 * INSTANCE holds no state.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.SearchHeader;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.SuggestionQueryRow;

public final class MediaItemDiffCallback extends DiffUtil.ItemCallback {
    public static final MediaItemDiffCallback INSTANCE = new MediaItemDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if ((oldItem instanceof SearchHeader) && (newItem instanceof SearchHeader)) {
            // Headers count as the same item when their counts match.
            if (((SearchHeader) newItem).getCount() != ((SearchHeader) oldItem).getCount()) {
                return false;
            }
            return true;
        }
        if ((oldItem instanceof SuggestionQueryRow) && (newItem instanceof SuggestionQueryRow)) {
            return oldItem.equals(newItem);
        }
        if ((oldItem instanceof Album) && (newItem instanceof Album)) {
            Album oldAlbum = (Album) oldItem;
            Album newAlbum = (Album) newItem;
            if (!oldAlbum.equals(newAlbum) || oldAlbum.getDateModified() != newAlbum.getDateModified()) {
                return false;
            }
            return true;
        }
        if ((oldItem instanceof Song) && (newItem instanceof Song)) {
            Song oldSong = (Song) oldItem;
            Song newSong = (Song) newItem;
            if (!oldSong.equals(newSong) || oldSong.getDateModified() != newSong.getDateModified()) {
                return false;
            }
            return true;
        }
        if ((oldItem instanceof Artist) && (newItem instanceof Artist)) {
            Artist oldArtist = (Artist) oldItem;
            Artist newArtist = (Artist) newItem;
            if (!Intrinsics.areEqual(oldArtist.getActualName(), newArtist.getActualName())) {
                return false;
            }
            if (oldArtist.getAlbumCount() != newArtist.getAlbumCount()) {
                return false;
            }
            if (oldArtist.getSongCount() != newArtist.getSongCount()) {
                return false;
            }
            return true;
        }
        if ((oldItem instanceof Playlist3) && (newItem instanceof Playlist3)) {
            Playlist3 oldPlaylist = (Playlist3) oldItem;
            Playlist3 newPlaylist = (Playlist3) newItem;
            if (!Intrinsics.areEqual(oldPlaylist.name, newPlaylist.name)) {
                return false;
            }
            if (oldPlaylist.actualSongs.size() != newPlaylist.actualSongs.size()) {
                return false;
            }
            if (!Intrinsics.areEqual(oldPlaylist.updatedTime, newPlaylist.updatedTime)) {
                return false;
            }
            return true;
        }
        if ((oldItem instanceof Genre) && (newItem instanceof Genre)) {
            Genre oldGenre = (Genre) oldItem;
            Genre newGenre = (Genre) newItem;
            if (Intrinsics.areEqual(newGenre.getName(), oldGenre.getName()) && newGenre.getSongs().size() == oldGenre.getSongs().size()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * DiffUtil checks this only for pairs that areItemsTheSame accepted. It compares a different
     * set of fields, such as the song id for songs or the playlist id for playlists. Returning
     * false asks for a rebind with the payload from getChangePayload.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        if ((oldItem instanceof SearchHeader) && (newItem instanceof SearchHeader)) {
            if (((SearchHeader) newItem).getStringId() != ((SearchHeader) oldItem).getStringId()) {
                return false;
            }
            return true;
        }
        // Suggestion rows need the same kind and the same query text.
        if ((oldItem instanceof SuggestionQueryRow) && (newItem instanceof SuggestionQueryRow)) {
            SuggestionQueryRow oldRow = (SuggestionQueryRow) oldItem;
            if (oldRow.getKind() != ((SuggestionQueryRow) newItem).getKind()) {
                return false;
            }
            return Intrinsics.areEqual(oldRow.getQuery(), ((SuggestionQueryRow) newItem).getQuery());
        }
        if ((oldItem instanceof Album) && (newItem instanceof Album)) {
            Album oldAlbum = (Album) oldItem;
            Album newAlbum = (Album) newItem;
            if (oldAlbum.getSongCount() != newAlbum.getSongCount()) {
                return false;
            }
            // Albums also need the same first song id: the ternary maps a matching id to 1, and 0
            // (ids differ) gives false.
            if ((oldAlbum.getFirstSong().getId() != newAlbum.getFirstSong().getId() ? 0 : 1) == 0) {
                return false;
            }
            return true;
        }
        if ((oldItem instanceof Song) && (newItem instanceof Song)) {
            if (((Song) oldItem).getId() != ((Song) newItem).getId()) {
                return false;
            }
            return true;
        }
        if ((oldItem instanceof Artist) && (newItem instanceof Artist)) {
            return Intrinsics.areEqual(((Artist) oldItem).getActualName(), ((Artist) newItem).getActualName());
        }
        if ((oldItem instanceof Playlist3) && (newItem instanceof Playlist3)) {
            if (((Playlist3) oldItem).id != ((Playlist3) newItem).id) {
                return false;
            }
            return true;
        }
        if ((oldItem instanceof Genre) && (newItem instanceof Genre)) {
            // Genre contents depend only on the name, because a genre whose song count changed is
            // already a different item in areItemsTheSame.
            return Intrinsics.areEqual(((Genre) newItem).getName(), ((Genre) oldItem).getName());
        }
        return false;
    }

    /**
     * Returns the payload DiffUtil hands to the adapter for a changed item. Albums and songs get
     * one of two shared markers depending on equals, and artists and playlists get a fixed marker.
     * Genres get a fresh Object equal to no other payload, and any other pair gets Boolean.FALSE.
     */
    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        if ((oldItem instanceof Album) && (newItem instanceof Album)) {
            return ((Album) oldItem).equals((Album) newItem) ? MediaDiffCallback.ALBUM_SAME : MediaDiffCallback.ALBUM_CHANGED;
        }
        if ((oldItem instanceof Song) && (newItem instanceof Song)) {
            return ((Song) oldItem).equals((Song) newItem) ? QueueDiffCallback.SAME : QueueDiffCallback.DIFFERENT;
        }
        if ((oldItem instanceof Artist) && (newItem instanceof Artist)) {
            return MediaDiffCallback.ARTIST_CHANGED;
        }
        if ((oldItem instanceof Playlist3) && (newItem instanceof Playlist3)) {
            return MediaDiffCallback.PLAYLIST_CHANGED;
        }
        if ((oldItem instanceof Genre) && (newItem instanceof Genre)) {
            return new Object();
        }
        return Boolean.FALSE;
    }
}
