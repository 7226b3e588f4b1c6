package unnamed

import com.pelvefen.music.models.Album

/** An album shown as a tile of the pinned row. */
data class AlbumItem(val album: Album) : SelectableItem
