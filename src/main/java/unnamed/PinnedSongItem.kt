package unnamed

import com.pelvefen.music.models.Song

/** A song shown as a tile of the pinned row (SongItem is the folder list's file entry). */
data class PinnedSongItem(val song: Song) : SelectableItem
