package unnamed

import com.pelvefen.music.models.Song

/** A genre pinned to the home screen: its name and its songs, played or opened from its tile. */
data class GenreItem(@JvmField val name: String, @JvmField val songs: List<Song>) : SelectableItem
