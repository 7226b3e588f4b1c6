package unnamed

import com.pelvefen.music.models.Song

/** Player bus event carrying the song now loaded in the player. */
class MetadataEvent(@JvmField val song: Song)
