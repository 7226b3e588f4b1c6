/*
 * Identifies album artwork by album name plus album artist, so songs from the same album share one
 * disk cache key and compare equal; every other song field is ignored.
 */
package unnamed

import com.pelvefen.music.models.Song
import java.security.MessageDigest

class AlbumImage(val song: Song) : ImageTransformation2 {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The underscore separates the two names before they are hashed.
        messageDigest.update(
            "${song.albumName}_${song.albumArtist}".toByteArray(
                ImageTransformation2.CHARSET
            )
        )
    }

    override fun hashCode(): Int {
        return song.albumArtist.hashCode() + song.albumName.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AlbumImage::class.java) return false
        return song.albumName == (other as AlbumImage).song.albumName && song.albumArtist == other.song.albumArtist
    }

    override fun toString(): String {
        return "AlbumImage(song=$song)"
    }
}
