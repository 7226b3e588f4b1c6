/*
 * Observes one result from the media library and turns it into what a media browser client asked
 * for. The constructor picks a kind, and onResult switches on it. Kind 0 builds a play queue and a
 * start index from a media id. Kinds 1 and 2 hand the result to tasks that run on the main thread.
 * Any other kind answers a search from intent extras. Each branch first stops observing, so a
 * callback acts on only the first value it receives. The five fields change meaning with the kind.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.pelvefen.music.database.Database;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;
import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements ResultCallback6 {
    public final int kind;
    public final Object source;
    public final String argument;
    public final Object target;
    public final Object extra;

    /**
     * Kind 1: the filter, result callback and prefix go straight into a WidgetUpdateTask, which
     * builds album browse items.
     */
    public ResultCallback(MediaBrowseHelper helper, String filter, SwitchLambda result, String prefix) {
        this.kind = 1;
        this.source = helper;
        this.argument = filter;
        this.target = result;
        this.extra = prefix;
    }

    public ResultCallback(WrappedObjectError observable, MediaBrowseHelper helper, SwitchLambda result, String parentId) {
        this.kind = 2;
        this.target = observable;
        this.source = helper;
        this.extra = result;
        this.argument = parentId;
    }

    /**
     * Kind 0: the callback receives the song queue and the index to start playing from.
     */
    public ResultCallback(WrappedObjectError observable, MediaBrowseHelper helper, String mediaId, DispatchCallback callback) {
        this.kind = 0;
        this.target = observable;
        this.source = helper;
        this.argument = mediaId;
        this.extra = callback;
    }

    /**
     * Kind 3, although onResult runs the same code for any kind other than 0, 1 or 2.
     */
    public ResultCallback(WrappedObjectError observable, Function1 consumer, MediaBrowseHelper helper, String query, Bundle extras) {
        this.kind = 3;
        this.target = observable;
        this.source = consumer;
        this.argument = query;
        this.extra = extras;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0 -> {
                DispatchCallback callback = (DispatchCallback) this.extra;
                // defaultIndex is used when the requested track is missing from the queue;
                // startIndex is used for playlist, favorites, shuffle and unknown ids, which
                // always start at 0.
                int defaultIndex = 0;
                Integer startIndex = 0;
                ((ObservableValue) this.target).removeObserver(this);
                List list = (List) result;
                MediaBrowseHelper helper = (MediaBrowseHelper) this.source;
                MusicService service = helper.service;
                Map songsById = (Map) helper.database.songsById.getValue();
                Map songsByPath = (Map) helper.database.songsByPath.getValue();
                // If the database has no path index yet, one is built from this result, with at
                // least 16 buckets. Playlists and favorites look up songs by path in this index.
                if (songsByPath == null) {
                    Iterable iterable = (Iterable) list;
                    int capacity = MapsJVM.mapCapacity(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    songsByPath = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object item : iterable) {
                        songsByPath.put(((Song) item).getPath(), item);
                    }
                }
                MediaPath mediaId = MediaBrowseHelper.parseMediaId(this.argument);
                if (mediaId instanceof SongPath) {
                    SongPath albumMediaId = (SongPath) mediaId;
                    String filterKey = albumMediaId.getGenre();
                    String artistName = albumMediaId.getArtist();
                    String albumKey = albumMediaId.getAlbum();
                    Long trackId = albumMediaId.getSongId();
                    List songs;
                    int index;
                    // Precedence runs album, then artist, then no genre (whole library), then
                    // genre. A media id with an album ignores any artist or genre it also carries.
                    if (albumKey != null) {
                        SongsSortPreference sorter = helper.getSorter();
                        ArrayList albumSongs = new ArrayList<>();
                        for (Object item : (Iterable) list) {
                            Song song = (Song) item;
                            // The album key has the form albumName + "_" + albumArtist, the same
                            // form WidgetUpdateTask uses for album media ids. For example, album
                            // "Blue" by "Ann" matches the key "Blue_Ann".
                            if (albumKey.equals(song.getAlbumName() + "_" + song.getAlbumArtist())) {
                                albumSongs.add(item);
                            }
                        }
                        songs = ListSorter.sort(sorter, albumSongs, Sort.TRACK_NUMBER, 4);
                        // A linear search finds the requested song id. The index stays -1 if
                        // trackId is null or no song matches. For example, id 42 at position 3
                        // gives index 3.
                        index = -1;
                        for (int i = 0; i < songs.size(); i++) {
                            if (trackId != null && ((Song) songs.get(i)).getId() == trackId.longValue()) {
                                index = i;
                                break;
                            }
                        }
                    } else if (artistName != null) {
                        songs = ListSorter.sort(helper.getSorter(), helper.repository.filterSongsByArtist(artistName, list), Sort.NAME, 4);
                        index = -1;
                        for (int i = 0; i < songs.size(); i++) {
                            if (trackId != null && ((Song) songs.get(i)).getId() == trackId.longValue()) {
                                index = i;
                                break;
                            }
                        }
                    } else if (filterKey == null) {
                        // The whole library is sorted with Comparator2(3) and always starts at 0;
                        // any song id is ignored.
                        songs = CollectionSorting.sortedWith((Iterable) list, new Comparator2(3));
                        index = 0;
                    } else {
                        songs = ListSorter.sort(helper.getSorter(), GenreRepository.Companion.getInstance(service).filterGenreSongs(filterKey, list), Sort.NAME, 4);
                        index = -1;
                        for (int i = 0; i < songs.size(); i++) {
                            if (trackId != null && ((Song) songs.get(i)).getId() == trackId.longValue()) {
                                index = i;
                                break;
                            }
                        }
                    }
                    // A missing track falls back to index 0, so playback starts at the top of the
                    // list.
                    callback.invoke(songs, index != -1 ? index : defaultIndex);
                } else if (mediaId instanceof PlaylistPath) {
                    // Stored paths keep playlist order. Paths with no song in the index are
                    // dropped without notice, so the queue can be shorter than the playlist.
                    Iterable songPaths = (Iterable) Database.Companion.getDatabase(service).playlistSongDao().getSongPaths(((PlaylistPath) mediaId).getPlaylistId());
                    ArrayList songs = new ArrayList<>();
                    for (String path : (Iterable<String>) songPaths) {
                        Song song = (Song) songsByPath.get(path);
                        if (song != null) {
                            songs.add(song);
                        }
                    }
                    callback.invoke(songs, startIndex);
                } else if (mediaId instanceof FavoritesPath) {
                    // The favorites playlist's id is looked up first, then its stored paths are
                    // resolved against the same path index.
                    int favoritesId = Database.Companion.getDatabase(service).playlistRepository().getFavoritesPlaylist().id;
                    callback.invoke(SongStats.extractSongs(Database.Companion.getDatabase(service).playlistSongDao().getSongPaths(favoritesId), songsByPath), startIndex);
                } else if (mediaId instanceof ShufflePath) {
                    callback.invoke(DensityUtils.sortedList((Iterable) list), startIndex);
                } else {
                    // Media ids of any other type produce an empty queue.
                    callback.invoke(EmptyListHolder.EMPTY, startIndex);
                }
            }
            case 1 -> {
                List list = (List) result;
                ((MediaBrowseHelper) this.source).database.songList.removeObserver(this);
                AppExecutors.INSTANCE.runOnMain(new WidgetUpdateTask(this.argument, list, (MediaBrowseHelper) this.source, (SwitchLambda) this.target, (String) this.extra));
            }
            case 2 -> {
                ((ObservableValue) this.target).removeObserver(this);
                Map map = (Map) result;
                AppExecutors.INSTANCE.runOnMain(new PlaylistMediaItemsTask((MediaBrowseHelper) this.source, map, (SwitchLambda) this.extra, this.argument));
            }
            default -> {
                ((ObservableValue) this.target).removeObserver(this);
                List list = (List) result;
                Function1 consumer = (Function1) this.source;
                BaseBundle bundle = (Bundle) this.extra;
                // Focus holds a MediaStore content type. It decides which extras a song must
                // match; a missing or unknown focus produces an empty list, which leads to the
                // fallback below.
                String focus = bundle.getString("android.intent.extra.focus");
                List songs;
                if (focus != null) {
                    switch (focus) {
                        case "vnd.android.cursor.item/album" -> {
                            String album = bundle.getString("android.intent.extra.album");
                            ArrayList matches = new ArrayList<>();
                            for (Object item : (Iterable) list) {
                                if (LyricsCleaner.matchesIgnoreCase(((Song) item).getAlbumName(), album, true)) {
                                    matches.add(item);
                                }
                            }
                            songs = matches;
                        }
                        case "vnd.android.cursor.item/audio" -> {
                            String title = bundle.getString("android.intent.extra.title");
                            String album = bundle.getString("android.intent.extra.album");
                            String artist = bundle.getString("android.intent.extra.artist");
                            ArrayList matches = new ArrayList<>();
                            for (Object item : (Iterable) list) {
                                Song song = (Song) item;
                                // An audio focus needs title, album and artist to match. The
                                // artist may match either the track artist or the album artist.
                                if ((LyricsCleaner.matchesIgnoreCase(song.getArtistName(), artist, true)
                                        || LyricsCleaner.matchesIgnoreCase(song.getAlbumArtist(), artist, true))
                                        && LyricsCleaner.matchesIgnoreCase(song.getAlbumName(), album, true)
                                        && LyricsCleaner.matchesIgnoreCase(song.getTitle(), title, true)) {
                                    matches.add(item);
                                }
                            }
                            songs = matches;
                        }
                        case "vnd.android.cursor.item/genre" -> {
                            String genre = bundle.getString("android.intent.extra.genre");
                            ArrayList matches = new ArrayList<>();
                            for (Object item : (Iterable) list) {
                                if (LyricsCleaner.matchesIgnoreCase(((Song) item).getGenre(), genre, true)) {
                                    matches.add(item);
                                }
                            }
                            songs = matches;
                        }
                        case "vnd.android.cursor.item/artist" -> {
                            String artist = bundle.getString("android.intent.extra.artist");
                            ArrayList matches = new ArrayList<>();
                            for (Object item : (Iterable) list) {
                                Song song = (Song) item;
                                if (LyricsCleaner.matchesIgnoreCase(song.getArtistName(), artist, true)
                                        || LyricsCleaner.matchesIgnoreCase(song.getAlbumArtist(), artist, true)) {
                                    matches.add(item);
                                }
                            }
                            songs = matches;
                        }
                        default -> songs = EmptyListHolder.EMPTY;
                    }
                } else {
                    songs = EmptyListHolder.EMPTY;
                }
                // Nothing matched the focused search: fall back to the free-text query
                if (songs.isEmpty()) {
                    String query = this.argument;
                    // A non-empty query keeps songs whose title or artist contains it; for example
                    // "love" keeps a title "Lovesong". A null or empty query passes the whole list
                    // through DensityUtils.sortedList.
                    if (query != null && query.length() != 0) {
                        ArrayList matches = new ArrayList<>();
                        for (Object item : (Iterable) list) {
                            Song song = (Song) item;
                            if (StringUtils.containsIgnoreCase(song.getTitle(), query, true)
                                    || StringUtils.containsIgnoreCase(song.getArtistName(), query, true)) {
                                matches.add(item);
                            }
                        }
                        songs = matches;
                    } else {
                        songs = DensityUtils.sortedList((Iterable) list);
                    }
                }
                // The consumer is called exactly once per result, even when the list is empty.
                consumer.invoke(songs);
            }
        }
    }
}
