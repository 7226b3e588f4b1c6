/*
 * Runs one of several data jobs chosen by taskType: artist or genre song lists, genre and playlist
 * details, more-albums lists, artwork saving, folder search and album search. Each case reads its
 * inputs from the three argument fields and filters and sorts songs through repositories and
 * sorters held by an owner object. It then posts a SuccessState, the shared EmptyState3 or an
 * ErrorState2 to the observable in the owner's tempFirst; case 7 instead posts to the
 * SearchSection itself. Most cases catch every Exception and post it as an error, but cases 5 and
 * 7 have no try, so their exceptions reach whoever called run or invoke.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.pelvefen.music.App;
import com.pelvefen.music.R;
import com.pelvefen.music.database.Database;
import com.pelvefen.music.fragments.list.MoreAlbumsType;
import com.pelvefen.music.models.Description;
import com.pelvefen.music.models.DetailSection;
import com.pelvefen.music.models.Details;
import com.pelvefen.music.models.Playlist;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.ReleaseSection;
import com.pelvefen.music.sort.Sort;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One job type whose behaviour is chosen by taskType. The three Object fields mean different
 * things in each case, and each case casts them to the types it expects. Results go out through
 * postValue; the return value is always UnitValue.INSTANCE.
 */
public final class BackgroundTask implements Function0<Object>, Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;

    public BackgroundTask(Object first, Object second, Object third, int i) {
        this.taskType = i;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * The second positional argument goes to thirdArg and the third to secondArg, the reverse of
     * the four-argument form. isSecondary only selects this overload and is not stored.
     */
    public BackgroundTask(Object first, Object third, Object second, int i, boolean isSecondary) {
        this.taskType = i;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
    }

    /**
     * Puts list in secondArg, action in firstArg and str in thirdArg. This matches the layout
     * cases 0 and 4 read: owner first, song list second, name third.
     */
    public BackgroundTask(List list, ActionBase2 action, String str, int i) {
        this.taskType = i;
        this.secondArg = list;
        this.firstArg = action;
        this.thirdArg = str;
    }

    /**
     * The executors take a Runnable: run does the job through invoke.
     */
    @Override
    public final void run() {
        invoke();
    }

    @Override
    public final Object invoke() {
        int type = this.taskType;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object first = this.firstArg;
        Object second = this.secondArg;
        EmptyState3 emptyState = EmptyState3.INSTANCE;
        // Any taskType without its own case falls to default, which assumes a PlaylistContext in
        // firstArg. A new type value must get a case, or it will run the album-name search.
        switch ((int) type) {
            // Rebuilds a playlist's song list from its stored ids, using third as a map from id to
            // Song. Ids with no entry are dropped, so songs missing from the map vanish from the
            // result while the playlist's order is kept.
            case 2: {
                Playlist playlist = (Playlist) first;
                unnamed.PlaylistDialogAction playlistDialogAction = (unnamed.PlaylistDialogAction) second;
                ObservableValue observableValue = (ObservableValue) playlistDialogAction.tempFirst;
                Map map = (Map) third;
                try {
                    Iterable iterable = (Iterable) playlist.getSongs(playlistDialogAction.context);
                    ArrayList newSongList = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    Object next;
                    Song song;
                    while (iterator.hasNext()) {
                        next = iterator.next();
                        // The id is boxed as a Long, so the map must use Long keys; with any other
                        // key type every lookup misses and the list comes out empty.
                        song = (Song) map.get(((Number) next).longValue());
                        if (song != null) {
                            newSongList.add(song);
                        }
                    }
                    PlaylistSongsPair songsPlaylistPair = new PlaylistSongsPair(playlist, newSongList);
                    // The pair keeps the Playlist object that was passed in, together with the
                    // rebuilt list, which can be shorter than the stored id count.
                    observableValue.postValue(new SuccessState(songsPlaylistPair));
                } catch (Exception e) {
                    observableValue.postValue(new ErrorState2(e));
                    return unit;
                }
                return unit;
            }
            // Builds the genre detail page: albums of the genre sorted by name, then a header and
            // one row per song if any songs match, with the songs sorted by the user's sort key.
            case 3: {
                unnamed.GenreDetailViewModelFactory genreDetailViewModelFactory = (unnamed.GenreDetailViewModelFactory) first;
                unnamed.ObservableValue observableValue2 = (ObservableValue) genreDetailViewModelFactory.tempFirst;
                String genre = (String) third;
                KeyValuePair keyValuePair = (KeyValuePair) second;
                try {
                    ListSorter adapter = genreDetailViewModelFactory.secondaryPrefs;
                    Context context = genreDetailViewModelFactory.context;
                    // The trailing 4 is passed to sortWith unchanged. The album filter here goes
                    // through the factory's settings repository, while the song filter below uses
                    // the GenreRepository instance.
                    ArrayList sortedAlbums = ListSorter.sortWith(adapter, genreDetailViewModelFactory.settingsRepository.filterByGenre(genre, (List) keyValuePair.first), Sort.NAME, 4);
                    String albumTitle = context.getString(R.string.b3);
                    ArrayList sections = new ArrayList();
                    genreDetailViewModelFactory.addMoreAlbums(sections, sortedAlbums, albumTitle, MoreAlbumsType.GENRE);
                    List songs = (List) keyValuePair.first;
                    MediaRepository sorter = genreDetailViewModelFactory.getSortPreferenceStorage();
                    ListSorter settings = genreDetailViewModelFactory.primaryPrefs;
                    ArrayList filteredSongs = GenreRepository.Companion.getInstance(context).filterGenreSongs(genre, songs);
                    KeyValuePair sortKey = sorter.getSortKey();
                    ArrayList sortedSongs = settings.sort(filteredSongs, (Sort) sortKey.first, (Boolean) sortKey.second);
                    if (!sortedSongs.isEmpty()) {
                        // The header is added only when there is at least one song, so an
                        // albums-only genre gets no empty song header.
                        sections.add(new DetailSection.SongsHeader(false));
                        Iterator songIterator = sortedSongs.iterator();
                        while (songIterator.hasNext()) {
                            sections.add(new DetailSection.SongSection((Song) songIterator.next()));
                        }
                    }
                    // The result is empty only when addMoreAlbums added nothing and no song
                    // matched. Otherwise the buttons row is inserted at index 0 so it comes before
                    // the album and song sections.
                    if (sections.isEmpty()) {
                        observableValue2.postValue(emptyState);
                    } else {
                        sections.add(0, DetailSection.DetailButtons.INSTANCE);
                        Uri uri = SongUtils.ALBUM_ART_URI;
                        // The summary and song list here use the same sorted songs shown in the
                        // sections.
                        Description description = new Description(
                                genre,
                                SongUtils.getSongsSummary(context, sortedSongs),
                                sortedSongs
                        );
                        observableValue2.postValue(new SuccessState(new Details(description, sections)));
                    }
                } catch (Exception e) {
                    observableValue2.postValue(new ErrorState2(e));
                    return unit;
                }
                return unit;
            }
            // Loads a playlist, matching its songs by path against the map in thirdArg.
            case 5: {
                LoadRequest playlistLookup = (LoadRequest) first;
                DetailRepository playlistLoadContext = (DetailRepository) second;
                ObservableValue observableValue3 = (ObservableValue) playlistLoadContext.tempFirst;
                Playlist3 playlistRecord;
                Map songsById = (Map) third;
                boolean fav = playlistLookup.isFavorite;
                // isFavorite loads the favourites playlist from the DAO and ignores playlistId.
                if (fav) {
                    playlistRecord = Database.Companion.getDatabase(playlistLoadContext.context).playlistDao().getFavoritesPlaylist();
                } else {
                    playlistRecord = playlistLoadContext.playlistRepository.getPlaylistById(playlistLookup.playlistId);
                }
                // A missing favourites playlist and an unknown id both end here with the empty
                // state.
                if (playlistRecord == null) {
                    observableValue3.postValue(emptyState);
                } else {
                    ArrayList actualSongs = playlistRecord.actualSongs;
                    // Songs are joined by path here, not by a numeric id as in case 2.
                    List songIds = playlistLoadContext.playlistSongDao.getSongPaths(playlistRecord.id);
                    ArrayList processedSongs = new ArrayList(songIds.size());
                    int songsAdded = 0;
                    Iterator idIterator = songIds.iterator();
                    while (idIterator.hasNext()) {
                        Song majorSong = (Song) songsById.get((String) idIterator.next());
                        if (majorSong != null) {
                            Song createCopy = majorSong.createCopy();
                            // Positions count only the songs that were found, so they run from 0
                            // to n-1 without gaps: paths a, missing, b give a position 0 and b
                            // position 1.
                            int nextPosition = songsAdded + 1;
                            createCopy.setPos(songsAdded);
                            processedSongs.add(createCopy);
                            songsAdded = nextPosition;
                        }
                    }
                    KeyValuePair playlistSort = playlistLoadContext.mediaRepository.getPlaylistSort();
                    Object preference = playlistSort.second;
                    // Cleared first so that actualSongs holds only this load's songs.
                    actualSongs.clear();
                    // Default ascending order keeps the stored order and leaves drag as it was.
                    // Default descending reverses the list, and any other sort reorders it through
                    // the sorter; both of those turn drag off, since the positions set above no
                    // longer rise along the list.
                    if (playlistSort.first == Sort.DEFAULT) {
                        if (!(Boolean) preference) {
                            Collections.reverse(processedSongs);
                            playlistRecord.isDragEnabled = false;
                        }
                        actualSongs.addAll(processedSongs);
                    } else {
                        playlistRecord.isDragEnabled = false;
                        // The return value of sortInPlace is what gets added, so actualSongs ends
                        // up in the sorted order.
                        actualSongs.addAll(playlistLoadContext.songsSortPreference.sortInPlace(processedSongs, (Sort) playlistSort.first, ((Boolean) preference).booleanValue()));
                    }
                    // This tests processedSongs, so a playlist whose paths all miss posts the
                    // empty state even though the record exists.
                    if (processedSongs.isEmpty()) {
                        observableValue3.postValue(emptyState);
                    } else {
                        observableValue3.postValue(new SuccessState(playlistRecord));
                    }
                }
                return unit;
            }
            // Lists albums for a more-albums screen. Here the owner is in thirdArg and the songs
            // in secondArg, unlike the cases where the owner is in firstArg.
            case 6: {
                MoreAlbums moreAlbums = (MoreAlbums) first;
                unnamed.MoreAlbumsContext moreAlbumsContext = (MoreAlbumsContext) third;
                ObservableValue observableValue4 = (ObservableValue) moreAlbumsContext.tempFirst;
                ArtistRepository artistRepository = moreAlbumsContext.artistRepository;
                ListSorter listSorter = moreAlbumsContext.sorter;
                List songs = (List) second;
                try {
                    MoreAlbumsType settingsRepository = moreAlbums.type;
                    String name = moreAlbums.name;
                    ArrayList albums;
                    // GENRE and the fallback sort by name; the four release types pass their
                    // ReleaseSection to getReleaseSectionAlbums; APPEARS_ON uses the user's album
                    // sort. A null type throws inside the try and is posted as an error.
                    switch (settingsRepository) {
                        case GENRE:
                            albums = ListSorter.sortWith(listSorter, GenreRepository.Companion.getInstance(moreAlbumsContext.context).filterByGenre(name, songs), Sort.NAME, 4);
                            break;
                        case ALBUMS:
                            albums = moreAlbumsContext.artistRepository.getReleaseSectionAlbums(songs, moreAlbums.name, ReleaseSection.ALBUMS, moreAlbumsContext.mediaRepository, moreAlbumsContext.sorter);
                            break;
                        case EPS:
                            albums = moreAlbumsContext.artistRepository.getReleaseSectionAlbums(songs, moreAlbums.name, ReleaseSection.EPS, moreAlbumsContext.mediaRepository, moreAlbumsContext.sorter);
                            break;
                        case SINGLES:
                            albums = moreAlbumsContext.artistRepository.getReleaseSectionAlbums(songs, moreAlbums.name, ReleaseSection.SINGLES, moreAlbumsContext.mediaRepository, moreAlbumsContext.sorter);
                            break;
                        case COMPILATIONS:
                            albums = moreAlbumsContext.artistRepository.getReleaseSectionAlbums(songs, moreAlbums.name, ReleaseSection.COMPILATIONS, moreAlbumsContext.mediaRepository, moreAlbumsContext.sorter);
                            break;
                        case APPEARS_ON: {
                            MediaRepository mediaRepository = moreAlbumsContext.mediaRepository;
                            ArrayList artistAlbums = artistRepository.getAlbumsByArtist(moreAlbums.name, songs);
                            KeyValuePair albumSort = mediaRepository.getAlbumSort();
                            albums = listSorter.sort(artistAlbums, (Sort) albumSort.first, (Boolean) albumSort.second);
                            break;
                        }
                        default:
                            albums = ListSorter.sortWith(listSorter, artistRepository.filterSongsByAlbumArtist(name, songs), Sort.NAME, 4);
                            break;
                    }
                    // Posted as success even when the list is empty.
                    observableValue4.postValue(new SuccessState(albums));
                    return unit;
                } catch (Exception e) {
                    observableValue4.postValue(new ErrorState2(e));
                    return unit;
                }
            }
            // Saves a bitmap as WEBP at quality 90 into a folder under the app's files directory,
            // then records the stored file name against the artwork name.
            case 1: {
                unnamed.ArtworkLoader artworkLoader = (ArtworkLoader) first;
                Bitmap bitmap = (Bitmap) second;
                String name = ((ArtworkParameters) third).name;
                ObservableValue observableValue5 = (ObservableValue) artworkLoader.tempFirst;
                // Uses the application-wide context rather than the owner, so the folder is the
                // same for every loader with the same stored name.
                Context context = App.appContext;
                NullSafe.checkNotNull(context);
                File filesDir = context.getFilesDir();
                String storedName = artworkLoader.getStoredName();
                File file = new File(filesDir, storedName);
                // If the folder neither exists nor can be created, a bare Exception is posted as
                // the error and nothing is written.
                if (file.exists() || file.mkdirs()) {
                    try {
                        // If fileNameFor returns the name of an existing file, FileOutputStream
                        // truncates it and writes over it.
                        String fileName = artworkLoader.fileNameFor(name);
                        File storedFile = new File(file, fileName);
                        FileOutputStream fileOutputStream = new FileOutputStream(storedFile);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                        // compress reports failure by returning false rather than throwing, which
                        // is why the result is checked.
                        boolean compressed = bitmap.compress(Bitmap.CompressFormat.WEBP, 90, bufferedOutputStream);
                        bufferedOutputStream.close();
                        // markStored runs only after a successful compress and close. A false
                        // result is turned into an exception so the catch posts it like an I/O
                        // error.
                        if (compressed) {
                            artworkLoader.markStored(fileName, name);
                            observableValue5.postValue(new SuccessState(unit));
                        } else {
                            throw new Exception();
                        }
                    } catch (Exception e) {
                        observableValue5.postValue(new ErrorState2(e));
                        e.printStackTrace();
                    }
                } else {
                    Exception e = new Exception();
                    observableValue5.postValue(new ErrorState2(e));
                }
                return unit;
            }
            // Returns one artist's songs sorted by the song sort. The owner must come from the
            // five-argument ArtistsFetchAction constructor; the three-argument one leaves a
            // coroutine scope and a Database in these fields, so the casts throw and an error is
            // posted. An empty list is still posted as success.
            case 0: {
                List songs = (List) second;
                unnamed.ArtistsFetchAction artistsFetchAction = (unnamed.ArtistsFetchAction) first;
                unnamed.ObservableValue observableValue6 = (ObservableValue) artistsFetchAction.tempFirst;
                String artistName = (String) third;
                try {
                    ListSorter sortAction = (ListSorter) artistsFetchAction.songSorter;
                    Context context = artistsFetchAction.context;
                    MediaRepository mediaRepository2 = (MediaRepository) artistsFetchAction.mediaRepository;
                    ArrayList filteredSongs = ArtistRepository.Companion.getInstance(context).filterSongsByArtist(artistName, songs);
                    KeyValuePair sortOrder = mediaRepository2.getSongSort();
                    List shortedSongList = sortAction.sort(filteredSongs, (Sort) sortOrder.first, (Boolean) sortOrder.second);
                    observableValue6.postValue(new SuccessState(shortedSongList));
                } catch (Exception e) {
                    observableValue6.postValue(new ErrorState2(e));
                    return unit;
                }
                return unit;
            }
            // Works like case 0 but for a genre, using the genre sort key; an empty list posts the
            // empty state instead of success.
            case 4: {
                List songs = (List) second;
                unnamed.ArtistsFetchAction genreFetchAction = (unnamed.ArtistsFetchAction) first;
                unnamed.ObservableValue observableValue7 = (ObservableValue) genreFetchAction.tempFirst;
                String genre = (String) third;
                try {
                    MediaRepository settingsRepository2 = (MediaRepository) genreFetchAction.mediaRepository;
                    Context applicationContext = genreFetchAction.context;
                    ListSorter songSorting = (ListSorter) genreFetchAction.songSorter;
                    ArrayList filteredSongs = GenreRepository.Companion.getInstance(applicationContext).filterGenreSongs(genre, songs);
                    KeyValuePair sortKey = settingsRepository2.getSortKey();
                    List shortedSongList2 = songSorting.sort(filteredSongs, (Sort) sortKey.first, (Boolean) sortKey.second);
                    if (shortedSongList2.isEmpty()) {
                        observableValue7.postValue(emptyState);
                    } else {
                        observableValue7.postValue(new SuccessState(shortedSongList2));
                    }
                } catch (Exception e) {
                    observableValue7.postValue(new ErrorState2(e));
                    return unit;
                }
                return unit;
            }
            // Searches a loaded folder. first must be a SuccessState holding a FolderItem, or the
            // cast throws.
            case 7: {
                SearchSection basicStateHolderDemo = (SearchSection) second;
                String query = (String) third;
                Resource2 state = (Resource2) first;
                FolderItem folderItem = ProfileUtils.filterFolder(
                        (FolderItem) ((SuccessState) state).data, query
                );
                ArrayList result = new ArrayList();
                // Subfolders are added before songs, but the comparator held by the section
                // decides the final order.
                result.addAll(folderItem.subfolders);
                result.addAll(folderItem.songs);
                // The cast assumes the section's item is a Comparator that accepts both folders
                // and songs.
                CollectionSorter.sort(result, (java.util.Comparator) basicStateHolderDemo.item);
                // An empty result, for example when no subfolder or song matches the query, posts
                // the empty state.
                if (result.isEmpty()) {
                    basicStateHolderDemo.postValue(emptyState);
                } else {
                    basicStateHolderDemo.postValue(new SuccessState(result));
                }
                return unit;
            }
            default: {
                String query = (String) third;
                List songs = (List) second;
                PlaylistContext sessionJob = (PlaylistContext) first;
                unnamed.ObservableValue observableValue9 = (ObservableValue) sessionJob.tempFirst;
                try {
                    Iterable songIterable = (Iterable) songs;
                    List matchingSongs = new ArrayList();
                    Object element;
                    Iterator songIterator = songIterable.iterator();
                    while (songIterator.hasNext()) {
                        Object next = songIterator.next();
                        element = next;
                        Song song = (Song) element;
                        // Each song is tested on its album name and album artist joined with an
                        // underscore.
                        if (NullSafe.matches(song.getAlbumName() + "_" + song.getAlbumArtist(), query)) {
                            matchingSongs.add(element);
                        }
                    }
                    // Sorted in a new list so the caller's song list keeps its order.
                    ArrayList filteredSongs2 = new ArrayList(matchingSongs);
                    MediaRepository mediaRepository3 = (MediaRepository) sessionJob.target;
                    ListSorter sortAction2 = (ListSorter) sessionJob.source;
                    KeyValuePair defaultSort = mediaRepository3.getDefaultSort();
                    sortAction2.sortInPlace(filteredSongs2, (Sort) defaultSort.first, (Boolean) defaultSort.second);
                    List shortedSongList3 = filteredSongs2;
                    // Track-number order is applied in a second pass by TrackNumberSorter on the
                    // already sorted list, and its result replaces that list.
                    if (defaultSort.first == Sort.TRACK_NUMBER) {
                        shortedSongList3 = TrackNumberSorter.sortByTrackNumber(
                                filteredSongs2, sortAction2, (Boolean) defaultSort.second
                        );
                    }
                    observableValue9.postValue(new SuccessState(shortedSongList3));
                } catch (Exception e) {
                    observableValue9.postValue(new ErrorState2(e));
                    return unit;
                }
                return unit;
            }
        }
    }
}
