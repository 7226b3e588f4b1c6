/*
 * Turns the song list delivered by SongsResultObserver into playable items under parentPath.
 * invoke takes the first branch whose filter string is non-null, filters and orders the songs, and
 * maps each one through MediaBrowseHelper.toMediaItem. The callback gets the result exactly once.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Lists songs for exactly one filter, checked in order: albumName holds the artist, albumArtist
 * the album key and artistName the genre (MusicService passes them so). With all three null it
 * lists every song.
 */
public final class SongMediaItemsTask implements Action {
    public final String albumName;
    public final MediaBrowseHelper helper;
    public final List songs;
    public final String albumArtist;
    public final String artistName;
    public final SwitchLambda callback;
    public final String parentPath;

    public SongMediaItemsTask(String albumName, MediaBrowseHelper helper, List songs, String albumArtist, String artistName, SwitchLambda callback, String parentPath) {
        this.albumName = albumName;
        this.helper = helper;
        this.songs = songs;
        this.albumArtist = albumArtist;
        this.artistName = artistName;
        this.callback = callback;
        this.parentPath = parentPath;
    }

    @Override
    public final Object invoke() {
        // In every branch, mediaItems first holds the ordered songs and is then replaced by their
        // browser items.
        List mediaItems;

        // The artist's songs, sorted by name.
        if (this.albumName != null) {
            // The repository does the artist matching; this branch only orders and converts its
            // result.
            List component2 = this.helper.repository.filterSongsByArtist(this.albumName, this.songs);
            mediaItems = ListSorter.sort(this.helper.getSorter(), component2, Sort.NAME, 4);

            ArrayList items = new ArrayList<>(
                    CollectionUtils.collectionSizeOrDefault(mediaItems, 10)
            );
            for (Object item:mediaItems) {
                items.add(MediaBrowseHelper.toMediaItem(parentPath, (Song)item));
            }
            mediaItems = items;
        } else {
            String albumArtist = this.albumArtist;
            if (albumArtist != null) {
                SongsSortPreference sorter = this.helper.getSorter();
                List destination = new ArrayList<>();
                for (Object elem:this.songs) {
                    Song song = (Song)elem;
                    // The key must equal album name, "_", album artist exactly and
                    // case-sensitively: "Hits_Band" matches album "Hits" by "Band", and a null
                    // album name is concatenated as "null".
                    if (albumArtist.equals(song.getAlbumName() + "_" + song.getAlbumArtist())) {
                        destination.add(elem);
                    }
                }
                
                List collection2 = destination;
                // Albums are ordered by Sort.TRACK_NUMBER, while the artist and genre branches use
                // Sort.NAME; all three go through the helper's shared sort preference.
                mediaItems = ListSorter.sort(sorter, collection2, Sort.TRACK_NUMBER, 4);

                ArrayList items = new ArrayList<>(
                        CollectionUtils.collectionSizeOrDefault(mediaItems, 10)
                );
                for (Object item:mediaItems) {
                    items.add(MediaBrowseHelper.toMediaItem(parentPath, (Song)item));
                }
                mediaItems = items;
            } else {
                String artistName = this.artistName;
                if (artistName != null) {
                    GenreRepositoryCompanion component4 = GenreRepository.Companion;
                    Context context = this.helper.service;
                    // The genre's songs come from the genre repository.
                    List component2 = component4.getInstance(context).filterGenreSongs(artistName, this.songs);
                    mediaItems = ListSorter.sort(this.helper.getSorter(), component2, Sort.NAME, 4);

                    ArrayList items = new ArrayList<>(
                            CollectionUtils.collectionSizeOrDefault(mediaItems, 10)
                    );
                    for (Object item:mediaItems) {
                        items.add(MediaBrowseHelper.toMediaItem(parentPath, (Song)item));
                    }
                    mediaItems = items;
                } else {
                    List collection3 = this.songs;
                    // With no filter, the whole list is ordered by Comparator2(8) and not by the
                    // sort preference.
                    Iterable iterable = (Iterable) ListUtils.sortedWith(collection3, new Comparator2(8));

                    ArrayList items = new ArrayList<>(
                            CollectionUtils.collectionSizeOrDefault((Iterable<?>) iterable, 10)
                    );
                    for (Object item:iterable) {
                        items.add(MediaBrowseHelper.toMediaItem(parentPath, (Song)item));
                    }
                    mediaItems = items;
                }
            }
        }

        // The callback runs even when filtering leaves nothing, and then receives an empty list.
        this.callback.invoke(mediaItems);
        return Unit.INSTANCE;
    }

}
