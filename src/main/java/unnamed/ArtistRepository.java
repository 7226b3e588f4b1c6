/*
 * Builds artist and album lists from songs and albums in a music library. Each filter branches on
 * the multi-artist setting. With it off, a song matches by comparing one artist or album-artist
 * string. With it on, a song matches by membership in its list of artist names. Songs are grouped
 * into albums by MultiTypeCodec.groupSongsByAlbum, then albums into artists by groupAlbumsByArtist
 * or groupArtists, so artists keep the order in which their first album appears.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.Song;
import com.pelvefen.music.models.tag.ReleaseSection;
import com.pelvefen.music.models.tag.ReleaseType;
import com.pelvefen.music.sort.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ArtistRepository {
    public static volatile ArtistRepository instance;
    public final ContentMarker settings;
    public static final ArtistRepositoryCompanion Companion = new ArtistRepositoryCompanion();

    public ArtistRepository(Context context) {
        // The field is typed ContentMarker, but every filtering method casts it to AppSettings, so
        // the object returned here must be an AppSettings or those casts throw ClassCastException.
        this.settings = AppSettings.getInstance(context);
    }

    // One artist per single album-artist or artist name.
    public static List<Artist> groupAlbumsByArtist(ArrayList<Album> albums, boolean isAlbumArtist) {
        Artist artist;
        // Keyed by the raw album-artist or artist string in first-seen order; for example, albums
        // A(X), B(Y), C(X) give [X with A and C, Y with B].
        Map artistsByName = new LinkedHashMap();
        for (Album album : albums) {
            Object key = isAlbumArtist ? album.getAlbumArtist() : album.getArtistName();
            Artist existing = (Artist) artistsByName.get(key);
            if (existing == null) {
                artist = new Artist(null, null, 3, null);
                artist.setItAlbumArtist(isAlbumArtist);
            } else {
                artist = existing;
            }
            artist.addAlbum(album);
            // Putting an existing key again leaves its LinkedHashMap position unchanged, so artist
            // order stays that of the first album.
            artistsByName.put(key, artist);
        }
        return ListUtils.toList((Iterable) artistsByName.values());
    }

    // One artist per name, where an album may list several artists.
    public static List<Artist> groupArtists(ArrayList<Album> albums, boolean isAlbumArtist) {
        Artist artist;
        Map artistsByName = new LinkedHashMap();
        for (Album album : albums) {
            List<String> artists = isAlbumArtist ? album.getAlbumArtists() : album.getArtists();
            // An album credited to several names is added to each of their Artist objects; for
            // example, A with [X, Y] and B with [X] give X with A and B, and Y with A.
            for (String name : artists) {
                Artist existing = (Artist) artistsByName.get(name);
                if (existing == null) {
                    artist = new Artist(null, name, 1, null);
                    artist.setItAlbumArtist(isAlbumArtist);
                } else {
                    artist = existing;
                }
                artist.addAlbum(album);
                artistsByName.put(name, artist);
            }
        }
        return ListUtils.toList((Iterable) artistsByName.values());
    }

    public final ArrayList<Artist> searchArtists(String query) {
        AppSettings appSettings = (AppSettings) this.settings;
        // The query is split using the user's delimiters and exceptions, and each resulting name
        // becomes a bare Artist with no albums added here.
        List<String> names = new ArtistNameSplitter(appSettings.getDelimiters(), appSettings.getExceptions())
            .searchNames(query);
        ArrayList<Artist> newOutputList = new ArrayList<>(CollectionUtils.capacityFor(names, 10));
        for (String name : names) {
            newOutputList.add(new Artist(null, name, 1, null));
        }
        return newOutputList;
    }

    // Albums on which the artist appears without being the album artist.
    public final ArrayList<Album> getAlbumsByArtist(String artistName, List<Song> songs) {
        Object key;
        ArrayList<Album> newAlbumList;
        Album album;
        HashMap albumKeys = new LinkedHashMap();
        // First pass: record the (album name, album artist) key of every song the artist performs
        // on without being its album artist; the Integer 1 only marks presence.
        if (!((AppSettings) this.settings).isMultiArtistMode()) {
            for (Song song : songs) {
                if (!ObjectChecks.areEqual(song.getAlbumArtist(), artistName) && ObjectChecks.areEqual(song.getArtistName(), artistName)) {
                    albumKeys.put(new KeyValuePair(song.getAlbumName(), song.getAlbumArtist()), Integer.valueOf(1));
                }
            }
        } else {
            for (Song song : songs) {
                if (!song.getAlbumArtists().contains(artistName) && song.getArtists().contains(artistName)) {
                    albumKeys.put(new KeyValuePair(song.getAlbumName(), song.getAlbumArtist()), Integer.valueOf(1));
                }
            }
        }
        // Second pass: collect all songs of the recorded albums, including tracks by other
        // artists, into one Album per key; a key never recorded returns null and its song is
        // skipped, and HashMap gives no defined album order.
        HashMap albumsByKey = new HashMap();
        for (Song song : songs) {
            key = new KeyValuePair(song.getAlbumName(), song.getAlbumArtist());
            if (albumKeys.get(key) != null) {
                album = (Album) albumsByKey.get(key);
                if (album == null) {
                    album = new Album(null, 1, null);
                }
                album.getSongs().add(song);
                albumsByKey.put(key, album);
            }
        }
        newAlbumList = new ArrayList<>(ListUtils.toList((Iterable) albumsByKey.values()));
        // The three sorts run in sequence on each album's song list, so each later comparator
        // reorders the result of the earlier ones and their order matters.
        for (Album albumEntry : newAlbumList) {
            SortUtils.sortWith(albumEntry.getSongs(), new ComparatorWrapper(0, new SortComparators(0)));
            SortUtils.sortWith(albumEntry.getSongs(), new ComparatorWrapper(1, new SortComparators(1)));
            SortUtils.sortWith(albumEntry.getSongs(), new ComparatorWrapper(2, new SortComparators(2)));
        }
        return newAlbumList;
    }

    public final ArrayList<Album> filterSongsByAlbumArtist(String artistName, List<Song> songs) {
        ArrayList<Song> newSongList;
        if (!((AppSettings) this.settings).isMultiArtistMode()) {
            newSongList = new ArrayList<>();
            for (Song song : songs) {
                Object albumArtist = song.getAlbumArtist();
                if (ObjectChecks.areEqual(albumArtist, artistName)) {
                    newSongList.add(song);
                }
            }
        } else {
            newSongList = new ArrayList<>();
            for (Song song : songs) {
                List<String> albumArtists = song.getAlbumArtists();
                if (albumArtists.contains(artistName)) {
                    newSongList.add(song);
                }
            }
        }
        // Matching songs are grouped into albums with the flag true, the same value filterArtists
        // passes when grouping by album artist.
        return MultiTypeCodec.groupSongsByAlbum(newSongList, true);
    }

    public final ArrayList<Album> getReleaseSectionAlbums(List<Song> songs, String artistName, ReleaseSection releaseSection,
                                                     MediaRepository mediaRepository, ListSorter listSorter) {
        ArrayList<Album> albums = filterSongsByAlbumArtist(artistName, songs);
        ArrayList<Album> sectionAlbums = new ArrayList<>();
        for (Album album : albums) {
            // Only albums whose classified release type equals the requested section are kept; the
            // rest of the artist's albums are dropped.
            if (ReleaseType.INSTANCE.classify(album) == releaseSection) {
                sectionAlbums.add(album);
            }
        }
        // The album sort comes back as a pair: a Sort key first and a Boolean flag second, both
        // passed on to the sorter.
        KeyValuePair sortAndDirection = mediaRepository.getAlbumSort();
        return listSorter.sortAlbums(sectionAlbums, (Sort) sortAndDirection.first, 
            (Boolean) sortAndDirection.second);
    }

    public final ArrayList<Song> filterSongsByArtist(String artistName, List<Song> songs) {
        ArrayList<Song> newSongList;
        if (!((AppSettings) this.settings).isMultiArtistMode()) {
            newSongList = new ArrayList<>();
            for (Song song : songs) {
                // A song matches once if the name is its artist or its album artist, so it is
                // never added twice and input order is kept.
                if (ObjectChecks.areEqual(song.getArtistName(), artistName) || ObjectChecks.areEqual(song.getAlbumArtist(), artistName)) {
                    newSongList.add(song);
                }
            }
        } else {
            newSongList = new ArrayList<>();
            for (Song song : songs) {
                if (song.getArtists().contains(artistName) || song.getAlbumArtists().contains(artistName)) {
                    newSongList.add(song);
                }
            }
        }
        return newSongList;
    }

    public final List<Artist> filterArtists(String query, ArrayList<Song> songs, boolean isAlbumArtist) {
        // Both the raw query and its diacritic-stripped form are passed to every match, so one
        // normalization serves the whole list.
        String normalized = SearchNormalizer.stripDiacritics(query);
        ArrayList<Song> matchingSongs = new ArrayList<>();
        for (Song song : songs) {
            if (SearchNormalizer.matchesQuery(
                    isAlbumArtist ? song.getAlbumArtist() : song.getArtistName(), query, normalized)) {
                matchingSongs.add(song);
            }
        }
        ArrayList<Album> groupedAlbums = MultiTypeCodec.groupSongsByAlbum(matchingSongs, isAlbumArtist);
        // With multi-artist mode off, the grouping key is the same field that was matched, so no
        // second check is needed.
        if (!((AppSettings) this.settings).isMultiArtistMode()) {
            return groupAlbumsByArtist(groupedAlbums, isAlbumArtist);
        }
        // An album matched through one field can carry further names in its artist lists that do
        // not match the query; the check below drops those artists.
        List<Artist> groupedArtists = groupArtists(groupedAlbums, isAlbumArtist);
        ArrayList filteredResults = new ArrayList();
        for (Object candidate : groupedArtists) {
            if (SearchNormalizer.matchesQuery(((Artist) candidate).getActualName(), query, normalized)) {
                filteredResults.add(candidate);
            }
        }
        return filteredResults;
    }

    /**
     * Artists come out in the order groupSongsByAlbum yields albums, each artist placed where its
     * first album appears.
     */
    public final List<Artist> getSortedArtists(List<Song> allSongs, boolean isAlbumArtist) {
        ArrayList<Album> groupedAlbums = MultiTypeCodec.groupSongsByAlbum(allSongs, isAlbumArtist);
        if (!((AppSettings) this.settings).isMultiArtistMode()) {
            return groupAlbumsByArtist(groupedAlbums, isAlbumArtist);
        }
        return groupArtists(groupedAlbums, isAlbumArtist);
    }
}
