package unnamed

import com.pelvefen.music.models.DetailSection

/** Takes a click on a "more albums" section's see-all button (ClickHandler kind 10). */
fun interface AlbumsListener {
    fun onMoreAlbums(section: DetailSection.MoreAlbums)
}
