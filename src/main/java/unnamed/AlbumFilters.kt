@file:JvmName("SeekbarPreference")

package unnamed

import com.pelvefen.music.models.Album

/** The library's songs grouped into albums, keyed by album artist when [byAlbumArtist] is set. */
@Suppress("UNCHECKED_CAST")
fun filterAlbums(songs: List<*>, byAlbumArtist: Boolean): ArrayList<Album> =
    MultiTypeCodec.groupSongsByAlbum(songs, byAlbumArtist) as ArrayList<Album>
