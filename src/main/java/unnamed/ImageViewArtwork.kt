package unnamed

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.pelvefen.music.models.Song

/** Loads the song's own artwork into this view at size x size. */
fun ImageView.applyArtwork(song: Song, requestManager: RequestManager, size: Int) {
    ArtistRequestHelper.loadSongImage(requestManager, song, null).override(size, size).into(this)
}
