package unnamed;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Genre;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Genre lists are built from the songs or albums passed in per call. A song counts under each of
 * its split genres, or under its genre tag when it has none split, as the genres tab counts them.
 */
public final class GenreRepository {
    public static volatile GenreRepository instance;
    public static final GenreRepositoryCompanion Companion = new GenreRepositoryCompanion();

    private static List<String> genresOf(Song song) {
        return song.getGenres().isEmpty() ? Collections.singletonList(song.getGenre()) : song.getGenres();
    }

    public final ArrayList<Song> filterGenreSongs(String genre, List<Song> songs) {
        ArrayList<Song> genreSongs = new ArrayList<>();
        for (Song song : songs) {
            if (genresOf(song).contains(genre)) {
                genreSongs.add(song);
            }
        }
        return genreSongs;
    }

    /** The albums of the genre's songs. */
    public final ArrayList<Album> filterByGenre(String genre, List<Song> songs) {
        return MultiTypeCodec.groupSongsByAlbum(filterGenreSongs(genre, songs), true);
    }

    /** One genre per name, in the order its first song appears; songs without a genre count nowhere. */
    public static List<Genre> groupGenres(List songs) {
        Map<String, ArrayList<Song>> byName = new LinkedHashMap<>();
        for (Object item : songs) {
            Song song = (Song) item;
            for (String name : genresOf(song)) {
                if (name != null && !name.isEmpty()) {
                    byName.computeIfAbsent(name, key -> new ArrayList<>()).add(song);
                }
            }
        }
        List<Genre> genres = new ArrayList<>();
        for (Map.Entry<String, ArrayList<Song>> entry : byName.entrySet()) {
            genres.add(new Genre(entry.getKey(), entry.getValue()));
        }
        return genres;
    }

    public final List<Genre> getGenres(List songs) {
        return groupGenres(songs);
    }
}
