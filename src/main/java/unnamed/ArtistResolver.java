/*
 * For each name, collects the songs whose artist name matches exactly and groups them by album id
 * in first-seen order. It then builds one Artist from those albums. A name with no matching song
 * is skipped, so the result can be shorter than names.
 */
package unnamed;

import android.content.Context;

import com.pelvefen.music.models.Album;
import com.pelvefen.music.models.Artist;
import com.pelvefen.music.models.Song;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Turns artist names into artists made of every known song of each, grouped into albums. */
public final class ArtistResolver {
    private ArtistResolver() {
    }

    public static List<Artist> resolveArtists(List<String> names, Map<String, Song> songsByPath, Context context) {
        ArrayList<Artist> artists = new ArrayList<>(names.size());
        for (String name : names) {
            LinkedHashMap<Long, ArrayList<Song>> albums = new LinkedHashMap<>();
            for (Song song : songsByPath.values()) {
                if (name.equals(song.getArtistName())) {
                    // Groups follow the iteration order of songsByPath's values. For example,
                    // songs on albums 7, 3, 7 give two albums: album 7 first, with two songs.
                    albums.computeIfAbsent(song.getAlbumId(), id -> new ArrayList<>()).add(song);
                }
            }
            ArrayList<Album> list = new ArrayList<>(albums.size());
            for (ArrayList<Song> songs : albums.values()) {
                list.add(new Album(songs));
            }
            if (!list.isEmpty()) {
                artists.add(new Artist(list, name));
            }
        }
        return artists;
    }
}
