@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.pelvefen.music.models.Song
import com.pelvefen.music.service.MusicService

/**
 * Loads the playing song's artwork for the playback notification at 192px (CoverArtTarget kind 2),
 * keeping a placeholder drawn once for songs without artwork, and refreshes the notification when
 * the artwork of the still-current song arrives.
 */
class ArtworkUpdater(@JvmField val service: Any) {
    /** The placeholder icon drawn on a 192dp square, built on the first failed load. */
    @JvmField var cachedBitmap: Any? = null

    /** The artwork last delivered and the id of its song. */
    @JvmField var artwork: Bitmap? = null
    @JvmField var artworkSongId: Long = -1L

    fun load(song: Song) {
        Glide.with(service as Context).asBitmap().load(AlbumImage(song)).into(CoverArtTarget(this, song) as CustomTarget<Bitmap>)
    }

    fun applyBitmap(bitmap: Bitmap, song: Song, queue: Any?) {
        artwork = bitmap
        artworkSongId = song.id
        (service as MusicService).updateNotification()
    }
}
