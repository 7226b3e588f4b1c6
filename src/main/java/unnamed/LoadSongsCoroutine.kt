package unnamed

import android.content.Context
import android.util.Log
import com.pelvefen.music.models.MediaStoreSong
import com.pelvefen.music.models.Song
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 Compare MediaStore with the database and update the database
 Add new or changed songs and remove old ones
 */
suspend fun CoroutineScope.loadSongs(r: SongRepository, forceFullReload: Boolean) {

	val ctx = r.context
	// Both return paths below emit LoadingFinished after this start event.
	r.events.post(RequestLock(LoadingStarted))
	launch {
		checkAppSignature(r)
	}

	val parsedCount = AtomicInteger(0)
	val lastEmitTime = AtomicLong(0L)
	System.currentTimeMillis()

	for (filter in r.songFilters) {
		// Filters are reset first so state from a previous load does not affect matching.
		filter.reset()
	}

	// The cached list is used first. Otherwise the database is read with a 5 s limit, and on
	// timeout it is read again with no limit. It is read before MediaStore, so songs stored after (by the
	// library sync) are not taken for removed ones.
	val songCachedList: List<Song> = r.songList.value as List<Song>?
		?: withTimeoutOrNull(5000) { r.database.songDao().getSongs() }
		?: r.database.songDao().getSongs()

	// Songs matched by any filter are left out
	val mediaStoreSongs: List<MediaStoreSong>? = try {
		r.android11StorageFix.querySongs(ctx)
			?.filter { mss -> r.songFilters.none { it.matches(mss) } }
	} catch (e: Exception) {
		Log.e("MusicRepository", "Failed to load songs from MediaStore", e)
		null
	}

	// A failed or null MediaStore query ends the load without touching the database.
	if (mediaStoreSongs == null) {
		r.events.post(RequestLock(LoadingFinished))
		return
	}

	System.currentTimeMillis()
	val dbSongs: HashMap<String, Song> =
		songCachedList.associateByTo(HashMap(songCachedList.size)) { it.path }

	System.currentTimeMillis()
	val prefs = ctx.getSharedPreferences("tag_backfill", Context.MODE_PRIVATE)
	val migration = prefs.getInt("last_completed_version", 0)
	// A missing version reads as 0, so backfill runs until version 2 is recorded.
	val needsAlbumBackfill = migration < 2

	// Map MediaStore songs to Song entity
	val resultDeferred = ParallelMapper.mapParallelNotNull(
		mediaStoreSongs,
		ParallelMapper.ioPool
	) { mediaSong ->
		val dbSong = dbSongs[mediaSong.path]
		val song = fillSong(dbSong, mediaSong, this, needsAlbumBackfill, r)
		// Songs mapped to null are dropped and do not count toward progress.
		if (song == null) return@mapParallelNotNull null

		// 频率控制 - 每50首或每1秒发送一次进度更新（减少事件频率）
		val count = parsedCount.incrementAndGet()
		val now = System.currentTimeMillis()
		// Progress is emitted on every 50th song or after 1 s of quiet. Parallel workers may each
		// emit near the same moment.
		if (count % 50 == 0 || now - lastEmitTime.get() > 1000) {
			lastEmitTime.set(now)
			r.events.post(RequestLock(SyncProgress(count)))
		}
		ParallelMapper.ParallelResult(song, songsUpdateSongData(dbSong, song))
	}


	// Batch accumulation
	val result = resultDeferred
	val parsedCount2 = parsedCount.get()
	if (parsedCount2 > 0) {
		r.events.post(RequestLock(SyncProgress(parsedCount2)))
	}

	val rawList = result
	for (parsed in rawList) {
		dbSongs[parsed.song.path] = parsed.song
	}
	val updatedList = rawList

	System.currentTimeMillis()
	val msByPath = mediaStoreSongs.associateBy { it.path }
	// Any database entry whose path MediaStore no longer reports counts as removed.
	val removedSongs = dbSongs.values.filter { song -> song.path !in msByPath }

	for (song in removedSongs) {
		dbSongs.remove(song.path)
	}

	// Songs are reprocessed only when something changed or a full reload is forced.
	if (updatedList.isNotEmpty() || removedSongs.isNotEmpty() || forceFullReload) {
		r.processSongs(dbSongs.values.toList())
	}

	r.events.post(RequestLock(LoadingFinished))

	// 后台专辑回填
	launch {
		// Backfill is launched after LoadingFinished, so it never delays the finish event.
		backfillAlbums(r, needsAlbumBackfill, removedSongs, updatedList)
	}
}
