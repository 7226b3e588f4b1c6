package unnamed

import com.pelvefen.music.models.Song

/** The songs of a folder listing's song rows, in list order; folder rows are skipped. */
fun List<*>.toSongList(): List<Song> = filterIsInstance<SongItem>().map { it.song }
