package unnamed

import com.pelvefen.music.models.Artist

/** An artist shown as a tile of the pinned row or a row of the artist list. */
data class ArtistItem(val artist: Artist) : SelectableItem
