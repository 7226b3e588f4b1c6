package unnamed

import android.content.Context
import com.pelvefen.music.models.MediaStoreSong
import com.pelvefen.music.models.Song
import kotlinx.coroutines.CoroutineScope

/** Library load events posted on SongRepository.events, wrapped in RequestLock. */
object LoadingStarted

object LoadingFinished

/**
 * The Song for one MediaStore entry, or null when its tags can't be read. A stored song whose file
 * is unmodified is reused (with fresh MediaStore ids) unless the album backfill asks for every
 * song's tags to be read again. The embedded lyrics of read tags are stored as the library sync stores them
 * (MultiTaskRunnable kind 8), tags without lyrics clearing the stored ones: the sync skips a file that this load has stored.
 */
@Suppress("UNUSED_PARAMETER")
fun fillSong(dbSong: Song?, mediaSong: MediaStoreSong, scope: CoroutineScope, needsAlbumBackfill: Boolean, r: SongRepository): Song? {
	if (dbSong != null && !needsAlbumBackfill && dbSong.dateModified == mediaSong.dateModified) {
		if (dbSong.id == mediaSong.id && dbSong.albumId == mediaSong.albumId) return dbSong
		return SongScanner.copyWithIds(dbSong, mediaSong.id, mediaSong.albumId)
	}
	return try {
		SongScanner.readSongTags(mediaSong)?.also {
			val lyrics = r.database.pathValueDao()
			if (it.lyrics.isEmpty()) lyrics.deleteLyrics(arrayListOf(it.song.path)) else MathUtils2.performBlocking(lyrics.database, false, true, DaoCall(lyrics, 5, listOf(SongLyricsEntity(it.song.path, it.lyrics))))
		}?.song
	} catch (e: Exception) {
		null
	}
}

/** Whether the mapped song is new or differs from the stored one. */
fun songsUpdateSongData(dbSong: Song?, song: Song): Boolean = dbSong != song

/**
 * Stores the load's changes in the database (removed songs deleted, new and changed ones written),
 * then records that the album backfill (every song's tags read again by this load) is done, so later
 * loads reuse stored songs.
 */
suspend fun backfillAlbums(r: SongRepository, needsAlbumBackfill: Boolean, removedSongs: List<Song>, updatedList: List<ParallelMapper.ParallelResult>) {
	val songDao = r.database.songDao() as MusicDatabase
	if (removedSongs.isNotEmpty()) MathUtils2.performBlocking(songDao.__db, false, true, ActionInvoker(songDao, 11, removedSongs))
	val changed = updatedList.filter { it.changed }.map { it.song }
	if (changed.isNotEmpty()) MathUtils2.performBlocking(songDao.__db, false, true, DaoCall(songDao, 4, changed))
	if (!needsAlbumBackfill) return
	r.context.getSharedPreferences("tag_backfill", Context.MODE_PRIVATE)
		.edit().putInt("last_completed_version", 2).apply()
}
