/*
 * Translates media browser ids into MediaPath values and supplies what the item-building tasks
 * share: the service as a Context, the song repository whose songList the observers watch, the
 * artist repository, a tinted-icon helper and a playable-song item builder. parseMediaId reads ids
 * as URI paths, so the ids the tasks build must use the segment names it looks for.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import com.pelvefen.music.models.Song;
import com.pelvefen.music.service.MusicService;

import java.util.List;

// Parses media ids and holds the shared lazy values used by the media browser
public final class MediaBrowseHelper {
    public static final int DISABLED_COLOR = Color.parseColor("#9e9e9e");
    public final MusicService service;
    public final SongRepository database;
    public final ArtistRepository repository;
    public final SynchronizedLazy lazyFirst;
    public final SynchronizedLazy sorter;
    public final SynchronizedLazy lazyThird;

    public MediaBrowseHelper(MusicService service, SongRepository database, ArtistRepository repository) {
        this.service = service;
        this.database = database;
        this.repository = repository;
        // Each lazy wraps a RootItemsProvider with this helper and a kind; getSorter reads the
        // kind 1 value and casts it, so that provider must yield a SongsSortPreference or the cast
        // throws ClassCastException.
        this.lazyFirst = new SynchronizedLazy(new RootItemsProvider(this, 0));
        this.sorter = new SynchronizedLazy(new RootItemsProvider(this, 1));
        this.lazyThird = new SynchronizedLazy(new RootItemsProvider(this, 2));
    }

    // Returns the path segment that follows the given segment, or null if there is none.
    public static String findPathSegment(String segment, List segments) {
        // indexOf finds only the first match: for ["artists","Band","songs"], "artists" gives
        // "Band" and "songs" gives null because nothing follows it.
        int index = segments.indexOf(segment);
        if (index < 0) {
            return null;
        }
        int nextIndex = index + 1;
        if (segments.size() > nextIndex) {
            return (String) segments.get(nextIndex);
        }
        return null;
    }

    public static MediaPath parseMediaId(String mediaId) {
        Uri uri = Uri.parse(mediaId);
        if (Intrinsics.areEqual((String) ListUtils.firstOrNull(uri.getPathSegments()), "root")) {
            return RootPath.INSTANCE;
        }
        
        // All six lookups run for every non-root id, even though some branches use only some of
        // the results. A number is parsed only when its segment has a successor, so "playlists/"
        // never reaches parseInt.
        String albumArtist = findPathSegment("album_artists", uri.getPathSegments());
        String artist = findPathSegment("artists", uri.getPathSegments());
        String album = findPathSegment("albums", uri.getPathSegments());
        String songIdString = findPathSegment("songs", uri.getPathSegments());
        Long songId = songIdString != null ? IntParser.parseLong(songIdString) : null;
        String playlistIdString = findPathSegment("playlists", uri.getPathSegments());
        Integer playlistId = playlistIdString != null ? IntParser.parseInt(playlistIdString) : null;
        String genre = findPathSegment("genres", uri.getPathSegments());
        
        // Ids ending in '/' (browsable lists) are checked for segments in a fixed order. "artists/Band/songs/"
        // gives SongsPath because "songs" is tested before "artists".
        if (uri.toString().endsWith("/")) {
            if (uri.getPathSegments().contains("songs")) {
                return new SongsPath(artist, album, genre);
            }
            if (uri.getPathSegments().contains("albums")) {
                return new AlbumPath(albumArtist);
            }
            if (uri.getPathSegments().contains("artists")) {
                return ArtistsPath.INSTANCE;
            }
            if (uri.getPathSegments().contains("album_artists")) {
                return AlbumArtistsPath.INSTANCE;
            }
            if (uri.getPathSegments().contains("playlists")) {
                return PlaylistsPath.INSTANCE;
            }
            // A list id that names none of the six segments, such as "foo/", ends here with
            // IllegalStateException.
            if (!uri.getPathSegments().contains("genres")) {
                String msg = AppProvider.concat("Unknown MediaId '", mediaId, "' path");
                throw new IllegalStateException(msg);
            }
            return GenresPath.INSTANCE;
        } else {
            // Any id whose playlists segment yields a non-null playlistId becomes PlaylistPath
            // before favorites or shuffle are checked; those two match anywhere in the path.
            if (playlistId != null) {
                return new PlaylistPath(playlistId);
            }
            if (uri.getPathSegments().contains("favorites")) {
                return FavoritesPath.INSTANCE;
            }
            if (uri.getPathSegments().contains("shuffle")) {
                return ShufflePath.INSTANCE;
            }
            // Every other id without a trailing slash becomes SongPath, with absent segments left
            // null and no error raised. For example, "artists/Band/songs/42" gives artist "Band",
            // no album, the song id read from "42" and no genre.
            return new SongPath(artist, album, songId, genre);
        }
    }

    /**
     * Looks up the drawable, throws IllegalStateException if the resource yields null, and tints a
     * mutated drawable; mutate keeps the tint from reaching other drawables loaded from the same
     * resource.
     */
    public static Drawable tintedDrawable(Context context, int drawableRes, int tintColor) {
        Drawable drawable = context.getDrawable(drawableRes);
        
        if (drawable == null) {
            String errorMsg = AppProvider.concatWithInt("Drawable resource ", drawableRes, " not found");
            throw new IllegalStateException(errorMsg.toString());
        }
        
        Drawable tintedDrawable = drawable.mutate();
        tintedDrawable.setTint(tintColor);
        return tintedDrawable;
    }

    /**
     * A playable browser item for [song] under [parentPath]: its id is the path with the song id
     * appended, its icon the song's album art.
     */
    public static MediaBrowserCompat.MediaItem toMediaItem(String parentPath, Song song) {
        // The id is plain concatenation, so parentPath must end in "/": "artists/Band/songs/" with
        // song id 42 gives "artists/Band/songs/42", which parseMediaId reads as SongPath.
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                .setMediaId(parentPath + song.getId())
                .setTitle(song.getTitle())
                .setSubtitle(song.getArtistName())
                .setIconUri(ContentUris.withAppendedId(SongUtils.ALBUM_ART_URI, song.getAlbumId()))
                .build();
        // Flag 2 is FLAG_PLAYABLE.
        return new MediaBrowserCompat.MediaItem(description, 2);
    }

    public final SongsSortPreference getSorter() {
        return (SongsSortPreference) this.sorter.getValue();
    }
}
