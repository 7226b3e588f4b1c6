package unnamed

/**
 * What a media browser id points at, as MediaBrowseHelper.parseMediaId reads it: a fixed list
 * (root, artists, album artists, playlists, genres, favorites, shuffle) or a filtered one.
 */
sealed interface MediaPath

data object RootPath : MediaPath

data object ArtistsPath : MediaPath

data object AlbumArtistsPath : MediaPath

data object PlaylistsPath : MediaPath

data object GenresPath : MediaPath

data object FavoritesPath : MediaPath

data object ShufflePath : MediaPath

/** The songs of an artist, an album or a genre; a null part does not filter. */
data class SongsPath(val artist: String?, val album: String?, val genre: String?) : MediaPath

/** The albums, of one album artist when albumArtist is set. */
data class AlbumPath(val albumArtist: String?) : MediaPath

data class PlaylistPath(val playlistId: Int) : MediaPath

/** One song by id, within an artist, album or genre when those are set. */
data class SongPath(val artist: String?, val album: String?, val songId: Long?, val genre: String?) : MediaPath
