package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.pelvefen.music.database.Database;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.Unit;

/**
 * Loads every playlist from the database and fills each one's songs from songsById. Each becomes
 * one playable item, with the first song's album art as icon.
 */
public final class PlaylistMediaItemsTask implements Action {
    public final MediaBrowseHelper helper;
    public final Map songsById;
    public final SwitchLambda callback;
    public final String parentPath;

    public PlaylistMediaItemsTask(MediaBrowseHelper helper, Map songsById, SwitchLambda callback, String parentPath) {
        this.helper = helper;
        this.songsById = songsById;
        this.callback = callback;
        this.parentPath = parentPath;
    }

    @Override
    public final Object invoke() {
        MediaBrowseHelper helper = this.helper;
        MusicService service = helper.service;
        Database instance = Database.Companion.getDatabase(service);
        List playlists = instance.playlistDao().getPlaylistIds();
        PlaylistSongDao playlistSongDao = instance.playlistSongDao();
        for (Object playlist:playlists) {
            Playlist3 playlist3 = (Playlist3)playlist;
            int playlistId = playlist3.id;
            ArrayList songs = playlist3.actualSongs;
            List transformed = playlistSongDao.getSongPaths(playlistId);
            // The list is cleared before refilling, so it holds only the songs resolved in this
            // pass.
            songs.clear();

            Collection destination = new ArrayList();
            // Keeps the order that getSongPaths returns. Paths with no entry in songsById are
            // dropped silently.
            for (Object transformed_song:transformed) {
                Song song = (Song)this.songsById.get(transformed_song);
                if (song != null) {
                    destination.add(song);
                }
            }
            songs.addAll((Collection)destination);
        }

        // Sorting happens only after every playlist is filled, so the comparator sees the final
        // song lists.
        Iterable sorted = (Iterable) ListUtils.sortedWith((Iterable)playlists, new Comparator2(7));
        ArrayList mediaItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(sorted, 10));
        for (Object sorted_item:sorted) {
            Playlist3 sorted_item_2 = (Playlist3)sorted_item;
            String playlistName = sorted_item_2.name;
            Uri ALBUM_ART_URI = SongUtils.ALBUM_ART_URI;
            String songCount = SongUtils.getTrackCountLabel(helper.service, sorted_item_2.actualSongs.size());
            // The id is parentPath followed by the numeric id. For example, parentPath
            // "x/playlists/" and id 7 give "x/playlists/7".
            String childPath = this.parentPath + sorted_item_2.id;
            // A playlist with no resolved songs gets no icon.
            Song firstSong = (Song)ListUtils.firstOrNull((List)sorted_item_2.actualSongs);
            Uri albumArtwork = null;
            if (firstSong != null) {
                long albumId = firstSong.getAlbumId();
                // Appends the album id as a last segment, so album 42 gives ALBUM_ART_URI + "/42".
                albumArtwork = ContentUris.withAppendedId(ALBUM_ART_URI, albumId);

            }
            MediaDescriptionCompat description_child = new MediaDescriptionCompat(
                    childPath,
                    playlistName,
                    songCount,
                    null,
                    null,
                    albumArtwork,
                    null,
                    null
            );
            // Flag 2 is FLAG_PLAYABLE, so playlists play directly instead of opening as folders.
            mediaItems.add(new MediaBrowserCompat.MediaItem(description_child, 2));
        }

        this.callback.invoke(mediaItems);
        return Unit.INSTANCE;
    }

}
