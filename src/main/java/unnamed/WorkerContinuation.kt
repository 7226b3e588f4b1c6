/*
 * Runs the suspend bodies behind background workers, view models, fragments and the media session,
 * with `label` choosing which body a given instance executes. A caller builds an instance with a
 * label and a captured value, then calls it as a two-argument function; `invoke` goes through
 * `create` to make a fresh copy bound to the receiver and completion, then runs `invokeSuspend`
 * once with a successful Unit. Each body reads two slots: `captured`, fixed when the instance is
 * built, and `result`, which holds either the receiver handed to `create` or a value given to the
 * four-argument constructor. Worker bodies wrap their work in runCatching and map any thrown
 * exception to a failed worker result, while UI bodies post empty or success states to channels or
 * live data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.squareup.moshi.JsonAdapter
import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import androidx.documentfile.provider.DocumentFile
import androidx.room.coroutines.RawConnectionAccessor
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.pelvefen.music.activities.base.MusicServiceViewModel
import com.pelvefen.music.backup.BackupManifest
import com.pelvefen.music.backup.PeriodicBackupWorker
import com.pelvefen.music.fragments.equalizer.EqualizerFragment
import com.pelvefen.music.fragments.search.SearchViewModel
import com.pelvefen.music.models.MediaStoreSong
import com.pelvefen.music.models.QueueSong
import com.pelvefen.music.models.SearchResult
import com.pelvefen.music.models.Song
import com.pelvefen.music.recommendation.AffinityRefreshWorker
import com.pelvefen.music.recommendation.CoOccurrenceRefreshWorker
import com.pelvefen.music.recommendation.LibraryCleanupWorker
import com.pelvefen.music.recommendation.ModeDiscoveryWorker
import com.pelvefen.music.recommendation.PlayEventRetentionWorker
import com.pelvefen.music.service.MusicService
import com.squareup.moshi.JsonReader
import java.io.BufferedReader
import java.io.InputStreamReader
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import okio.Buffer

// Coroutine bodies for workers, view models and the media session; [label] selects the body.
// SuspendLambda is internal to the standard library, hence the file-level suppressions.
class WorkerContinuation(
    val label: Int,
    completion: Continuation<Any?>?,
    val captured: Any?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Second input slot: for the labels listed in `create` it receives the call's receiver, and
     * for the others it keeps the value given at construction, so a body must know which of the
     * two cases it is in before casting.
     */
    var result: Any? = null

    /**
     * Builds an instance whose `result` is preset, for bodies that need a value other than the
     * receiver; `create` also uses this form to copy such an instance.
     */
    constructor(label: Int, completion: Continuation<Any?>?, result: Any?, captured: Any?) :
        this(label, completion, captured) {
        this.result = result
    }

    /**
     * Shortcut for label 4: the block is stored as `captured` and later run against the raw
     * connection that arrives as the receiver.
     */
    constructor(completion: Continuation<Any?>?, block: (SQLiteConnection) -> Any?) : this(4, completion, block)

    /**
     * Every call returns a new instance, so one prototype can be invoked repeatedly without the
     * runs sharing `result`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Bodies that run on a receiver take it from the call; the others keep their first captured value.
        val cont = when (label) {
            // For these labels the receiver passed in `value` overwrites `result`; for any other
            // label `value` is dropped and the preset `result` is carried over.
            0, 1, 2, 4, 5, 9, 10, 15, 16, 21, 22, 23 ->
                WorkerContinuation(label, completion as Continuation<Any?>, captured).also { it.result = value }
            else -> WorkerContinuation(label, completion as Continuation<Any?>, result, captured)
        }
        return cont as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs the body immediately rather than through a dispatcher; the success value of Unit
        // only matters because each body calls getOrThrow on it first.
        return (create(p1, p2 as Continuation<*>) as WorkerContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(data: Result<Any?>): Any? {
        // Each branch reads its inputs from `captured` and `result` by cast, so a label paired
        // with the wrong value types fails with a ClassCastException when the body starts.
        return when (label) {
            0 -> {
                data.getOrThrow()
                val currentAffinityDao = captured as AffinityRefreshWorker
                val affinityDao = currentAffinityDao.affinityDao

                val outcome = runCatching {
                    val now = System.currentTimeMillis()
                    val others = affinityDao.getAll() as List<SongAffinity>
                    if (others.isNotEmpty()) {
                        // Scores every affinity row and writes them all back in one transaction,
                        // so a failure partway through writes nothing and the worker reports
                        // failure.
                        val scoreColumn = others.map { affinity ->
                            val score = if (affinity.plays <= 0) {
                                // Rows with no plays score zero, which also keeps the logarithm
                                // below at zero or above.
                                0.0f
                            } else {
                                // `daysSince` holds elapsed milliseconds, clamped so a first-play
                                // time in the future counts as zero; the next line converts it to
                                // days.
                                val daysSince = (now - affinity.firstPlayedAt).coerceAtLeast(0L).toFloat()
                                // Exponential decay with a thirty-day scale: thirty days gives
                                // exp(-1) ≈ 0.368, and zero days gives 1.
                                val decay = Math.exp((-(daysSince / TimeUnit.DAYS.toMillis(1L)) / 30.0f).toDouble()).toFloat()
                                val manualBoost = Math.log(affinity.plays + 1.0).toFloat()
                                val completion = affinity.completionRate
                                val explicitLikeBonus = if (affinity.explicitLikes > 0) 0.5f else 0.0f

                                // Example: 3 plays first heard 30 days ago, completion 0.8,
                                // early-skip rate 0.1 and one like gives ln(4)·0.368·0.8 − 0.2 +
                                // 0.5 ≈ 0.708; a high skip rate can push the score below zero.
                                manualBoost * decay * completion - affinity.earlySkipRate * 2.0f + explicitLikeBonus
                            }
                            // Each row is copied with the new score and the current time, while
                            // its other fields are left as they are.
                            SongAffinity.copy(affinity, 0, 0L, 0f, 0f, 0L, 0, score, now, 190)
                        }
                        val affinityDaoImpl = affinityDao as SongAffinityDao
                        performBlocking(affinityDaoImpl.database, false, true, AffinityWrite(affinityDaoImpl, 10, scoreColumn))
                    }
                }
                // Any exception thrown while reading, scoring or writing ends up here as a failed
                // worker result rather than propagating.
                if (outcome.exceptionOrNull() == null) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
            }
            1 -> {
                data.getOrThrow()
                val scope = result as CoroutineScope
                val autoEqPickerFragment = captured as AutoEqPickerFragment
                // The eight jobs differ only in their index, which picks the body inside
                // AutoEqPickerJob; they all run concurrently in the receiver scope and are
                // cancelled with it.
                scope.launch(block = AutoEqPickerJob(autoEqPickerFragment, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = AutoEqPickerJob(autoEqPickerFragment, null, 1) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = AutoEqPickerJob(autoEqPickerFragment, null, 2) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = AutoEqPickerJob(autoEqPickerFragment, null, 3) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = AutoEqPickerJob(autoEqPickerFragment, null, 4) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = AutoEqPickerJob(autoEqPickerFragment, null, 5) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = AutoEqPickerJob(autoEqPickerFragment, null, 6) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = AutoEqPickerJob(autoEqPickerFragment, null, 7) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            2 -> {
                data.getOrThrow()
                val currentWorker = captured as CoOccurrenceRefreshWorker

                val outcome = runCatching {
                    val now = System.currentTimeMillis()
                    // Only play events newer than the worker's window are read, and `recent`
                    // narrows them further against `now`.
                    val cutoff = now - CoOccurrenceRefreshWorker.WINDOW_MS
                    val playEvents = currentWorker.playEvents
                    val recorder = currentWorker.recorder as CoOccurrenceStore
                    val events1 = CoOccurrenceRefreshWorker.recent(playEvents.getEventsSince(cutoff), now)

                    // Two separate write transactions: the co-occurrence update from the recent
                    // events commits first, then the step selected by DispatchFunction(12) runs in
                    // its own transaction.
                    performBlocking(recorder.database, false, true, CoOccurrenceTransaction(recorder, events1, 0))
                    performBlocking(recorder.database, false, true, DispatchFunction(12))
                }
                if (outcome.exceptionOrNull() == null) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
            }
            3 -> {
                data.getOrThrow()
                // The list of path fragments arrives preset in `result`; an empty list skips the
                // media store query entirely and reports zero counts.
                val list = result as ArrayList<String>
                if (list.isEmpty()) {
                    FolderSongCounts(emptyMap<String, Int>(), 0)
                } else {
                    val songs: List<MediaStoreSong> =
                        MediaStoreSongQuery().querySongs((captured as BlacklistHelper).context) ?: emptyList()
                    val map = mutableMapOf<String, Int>()
                    for (artist in list) {
                        var count = 0
                        for (song in songs) {
                            // Plain substring matching, so an entry also counts songs whose path
                            // contains it anywhere, not only at the start.
                            if (song.path.contains(artist)) count++
                        }
                        // An entry that appears twice in the list gets the same count both times,
                        // so the map ends up with a single key for it.
                        map.put(artist, count)
                    }
                    // A song matching several entries is counted once here but once per entry in
                    // the map, so the map's values can add up to more than this total.
                    val totalMatching = songs.count { song -> list.any { song.path.contains(it) } }
                    FolderSongCounts(map, totalMatching)
                }
            }
            4 -> {
                data.getOrThrow()
                val accessor = result as RawConnectionAccessor
                // Hands the raw connection directly to the captured block and returns whatever the
                // block returns.
                val readableDb = accessor.rawConnection
                (captured as (SQLiteConnection) -> Any?).invoke(readableDb)
            }
            5 -> {
                data.getOrThrow()
                val scope = result as CoroutineScope
                val equalizerFragment = captured as EqualizerFragment
                // Two collectors, told apart by the index passed to EqualizerJob, run side by side
                // in the fragment's scope.
                scope.launch(block = EqualizerJob(equalizerFragment, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = EqualizerJob(equalizerFragment, null, 1) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            6 -> {
                data.getOrThrow()
                val context = (result as ApplicationViewModel).application
                val sync = captured as Song
                // The favourite toggle runs against the application taken from the receiver view
                // model.
                SongUtils.toggleFavorite(context, sync)
                Unit
            }
            7 -> {
                data.getOrThrow()
                val channel = result as SendChannel<Any?>
                val callbacks = captured as ResultCallback6
                // trySend does not suspend; if the channel cannot take the value, the callbacks
                // object is simply not delivered and the result is ignored.
                channel.trySend(callbacks)
                Unit
            }
            8 -> {
                data.getOrThrow()
                val status = result as TaskBinding
                // Asks for up to 30 songs in the for-you-now mode, resolved against the captured
                // path-to-song map.
                val cacheEntry = status.repository.fetchSongs(
                    PlaylistSpec(PlaylistMode.FOR_YOU_NOW, null, 30),
                    captured as Map<String, Song>
                )
                val songState = if (cacheEntry.isEmpty()) EmptyState3.INSTANCE else SuccessState(cacheEntry)
                // setValue is used here instead of postValue, so this body has to run on the
                // thread that value requires.
                status.channel.setValue(songState)
                Unit
            }
            9 -> {
                data.getOrThrow()
                val classLoader = (result as CoroutineScope).javaClass.classLoader!!
                // Reads the bundled changelog through the receiver's class loader and joins its
                // lines with newlines, leaving no trailing newline.
                val bufferedReader2 = classLoader.getResourceAsStream("changelog.json")
                val inputStreamReader = InputStreamReader(bufferedReader2)
                val bufferedReader = BufferedReader(inputStreamReader)
                val builder = StringBuilder()
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    if (builder.isNotEmpty()) {
                        builder.append("\n")
                    }
                    builder.append(line)
                }
                bufferedReader.close()
                val transformedString = builder.toString()
                bufferedReader2.close()
                val fragment = captured as SettingsSource
                val reader = JsonReader.of(Buffer().writeUtf8(transformedString))
                // Lenient parsing tolerates minor format slips in the resource; any parse
                // exception is swallowed and the body returns an empty list instead.
                reader.isLenient = true
                try {
                    val entries = (SingletonProvider(9).invoke() as JsonAdapter<*>).fromJson(reader) as List<*>?
                    if (entries != null) {
                        // A non-null parse returns early with null entries removed, so callers
                        // never see nulls in the list.
                        return entries.filterNotNull()
                    }
                } catch (e: Exception) {
                }
                emptyList<Any?>()
            }
            10 -> {
                data.getOrThrow()
                val worker = captured as LibraryCleanupWorker

                val outcome = runCatching {
                    // Each prune runs as its own write transaction, and the returned row counts
                    // are used only for the log line.
                    val deletedAffinity = performBlocking(
                        (worker.affinityDao as SongAffinityDao).database, false, true, MappingFunction(13)
                    ) as Number
                    val deletedCoOccurrence = performBlocking(
                        (worker.coOccurrence as CoOccurrenceStore).database, false, true, DispatchFunction(13)
                    ) as Number
                    Log.d(
                        "LibraryCleanupWorker",
                        "Pruned ${deletedAffinity.toInt()} orphan affinity rows, ${deletedCoOccurrence.toInt()} orphan co-occurrence rows."
                    )
                }
                if (outcome.exceptionOrNull() == null) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
            }
            11 -> {
                val window = captured as StatsWindow
                data.getOrThrow()
                val now = System.currentTimeMillis()
                val holder = result as ListeningStatsRepository
                val repo = holder.songRepository
                val playEvents = holder.playEvents
                // Songs still present in the library, keyed by path; if nothing is loaded yet the
                // map is empty, and every play then falls outside the artist, album and genre
                // tallies.
                val totalsMap: Map<String, Song> = (repo.songsByPath.value as Map<String, Song>?) ?: emptyMap()

                val sinceWindow = when (window) {
                    // Seven days and thirty days in milliseconds; ALL uses zero so that every
                    // event is included.
                    StatsWindow.WEEK -> 604800000L
                    StatsWindow.MONTH -> 2592000000L
                    StatsWindow.ALL -> 0L
                }
                val windowStart = if (window == StatsWindow.ALL) 0L else now - sinceWindow
                // Events are loaded back to two window lengths ago, so the earlier half can feed
                // the percentage change below without a second query.
                val historyStart = if (window == StatsWindow.ALL) 0L else now - 2 * sinceWindow
                val events = playEvents.getEventsSince(historyStart)
                val counts = (playEvents as PlayEventDaoImpl).getTopSongsSince(windowStart)
                // Events that ended inside the current window; for ALL no filtering is needed
                // because the history already starts at zero.
                val current = if (window == StatsWindow.ALL) events else events.filter { it.endedAt >= windowStart }

                var listenedMs = 0L
                for (event in current) {
                    listenedMs += event.durationMs
                }
                // Integer division drops partial minutes: 179,999 ms reports 2 minutes.
                val minutes = (listenedMs / 60000L).toInt()

                // Percentage change against the window just before the current one.
                val change: Int? = if (window != StatsWindow.ALL) {
                    val previous = events.filter { it.endedAt < windowStart }
                    var previousMs = 0L
                    for (event in previous) {
                        previousMs += event.durationMs
                    }
                    val previousMinutes = (previousMs / 60000L).toInt()
                    // Example: 120 minutes now against 100 before gives +20; an earlier window
                    // under one full minute gives null rather than dividing by zero.
                    if (previousMinutes > 0) (minutes - previousMinutes) * 100 / previousMinutes else null
                } else {
                    null
                }

                // Plays per weekday and four-hour slot, scaled to the busiest cell.
                val grid = Array(7) { IntArray(6) }
                for (event in current) {
                    // Weekday 1..7 maps to rows 0..6 and hours map to six four-hour slots, so hour
                    // 23 falls in slot 5; out-of-range values are clamped to the edge cells.
                    val day = (event.dayOfWeek - 1).coerceIn(0, 6)
                    val slot = (event.hourOfDay / 4).coerceIn(0, 5)
                    grid[day][slot]++
                }
                // The busiest cell across the whole grid, found row by row.
                var peak = grid[0].maxOrNull() ?: 0
                for (day in 1..6) {
                    val rowPeak = grid[day].maxOrNull() ?: 0
                    if (peak < rowPeak) {
                        peak = rowPeak
                    }
                }
                val heatmap = Array(7) { day ->
                    FloatArray(6) { slot -> if (peak > 0) grid[day][slot].toFloat() / peak else 0.0f }
                }

                // Keys on song path; if a path appears more than once in `counts`, the later entry
                // overwrites the earlier.
                val playsByPath = counts.associate { it.songPath to it.playCount.toLong() }

                val artists = HashSet<String>()
                // Albums are keyed by title together with album artist, so two albums sharing a
                // title by different artists are counted separately.
                val albums = HashSet<KeyValuePair<String, String>>()
                for (count in counts) {
                    // Played paths that are no longer in the library are skipped in this tally and
                    // in the ones that follow.
                    val song = totalsMap[count.songPath] ?: continue
                    if (song.artistName.length > 0) {
                        artists.add(song.artistName)
                    }
                    if (song.albumName.length > 0) {
                        albums.add(KeyValuePair(song.albumName, song.albumArtist))
                    }
                }

                val sessions = if (current.isEmpty()) {
                    StatsSessions(0, 0, 0)
                } else {
                    // Durations summed per session id; every event with a null id lands in one
                    // shared null bucket.
                    val bySession = HashMap<Long?, Long>()
                    for (event in current) {
                        bySession[event.sessionId] = (bySession[event.sessionId] ?: 0L) + event.durationMs
                    }
                    val sessionCount = bySession.size
                    val totalMs = bySession.values.sum()
                    val longestMs = bySession.values.max()
                    // Example: sessions of 30, 50 and 10 minutes give 3 sessions, an average of 30
                    // minutes and a longest of 50.
                    StatsSessions(sessionCount, (totalMs / sessionCount / 60000L).toInt(), (longestMs / 60000L).toInt())
                }

                val streak: Int
                if (current.isNotEmpty()) {
                    val zone = ZoneId.systemDefault()
                    val days = HashSet<LocalDate>()
                    for (event in current) {
                        // Days are taken from event start times in the device's current time zone,
                        // so the same history can give different streaks in different zones.
                        days.add(Instant.ofEpochMilli(event.startedAt).atZone(zone).toLocalDate())
                    }
                    if (window == StatsWindow.ALL) {
                        // Longest run of consecutive listening days.
                        var previous: LocalDate? = null
                        var best = 0
                        var run = 0
                        // Sorting the distinct days lets the loop extend a run only when a day
                        // follows the previous one directly; any gap restarts at 1.
                        for (day in days.sorted()) {
                            if (previous != null && day == previous.plusDays(1L)) {
                                run++
                            } else {
                                run = 1
                            }
                            if (run > best) {
                                best = run
                            }
                            previous = day
                        }
                        streak = best
                    } else {
                        // Current run, counted back from today or yesterday.
                        var day = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
                        // A day with no listening yet does not break the streak: counting starts
                        // from yesterday, so with days {yesterday, two days ago, four days ago}
                        // the streak is 2.
                        if (!days.contains(day)) {
                            day = day.minusDays(1L)
                        }
                        var run = 0
                        while (days.contains(day)) {
                            run++
                            day = day.minusDays(1L)
                        }
                        streak = run
                    }
                } else {
                    streak = 0
                }

                val topSongs = DerivedSequence(
                    DerivedSequence(counts.sortedWith(StatsComparator(29)).asSequence(), SwitchLambda3(5, totalsMap), 4)
                        .filterNot(MappingFunction(6) as (Any?) -> Boolean)
                        .take(5),
                    SortComparators(29),
                    3
                ).toList()

                // The ranked artist keys come from TopCharts; the loop below only attaches play
                // totals and each artist's most-played song to them.
                val topArtistKeys = TopCharts.topArtists(playsByPath, totalsMap, 1, 5)
                val artistPlays = HashMap<String, Int>()
                val artistTopSong = HashMap<String, Song>()
                val artistBest = HashMap<String, Int>()
                for (count in counts) {
                    val plays = count.playCount
                    val song = totalsMap[count.songPath] ?: continue
                    val artistName = song.artistName
                    if (artistName.length == 0) {
                        continue
                    }
                    artistPlays[artistName] = (artistPlays[artistName] ?: 0) + plays
                    // Strictly greater, so when two songs tie the one met first in `counts` stays
                    // as the artist's top song.
                    if (plays > (artistBest[artistName] ?: -1)) {
                        artistBest[artistName] = plays
                        artistTopSong[artistName] = song
                    }
                }
                val topArtists = topArtistKeys.mapTo(ArrayList()) { key ->
                    StatsTopArtist(key, artistPlays[key] ?: 0, artistTopSong[key])
                }

                val topAlbumList = TopCharts.topAlbums(playsByPath, totalsMap, 1, 8)
                val albumPlays = HashMap<KeyValuePair<String, String>, Int>()
                for (count in counts) {
                    val song = totalsMap[count.songPath]
                    if (song == null || song.albumName.length == 0) {
                        continue
                    }
                    val key = KeyValuePair(song.albumName, song.albumArtist)
                    albumPlays[key] = (albumPlays[key] ?: 0) + count.playCount
                }
                val topAlbums = topAlbumList.mapTo(ArrayList()) { album ->
                    StatsTopAlbum(album, albumPlays[KeyValuePair(album.title, album.albumArtist)] ?: 0)
                }

                val genrePlays = HashMap<String, Long>()
                for (count in counts) {
                    val song = totalsMap[count.songPath] ?: continue
                    var genres: Collection<String> = song.genres
                    if (genres.isEmpty()) {
                        // The list of genres takes priority, and the single genre field is used
                        // only as a fallback when that list is empty; blank names are dropped
                        // after trimming.
                        genres = if (!song.genre.isBlank()) listOf(song.genre) else emptyList()
                    }
                    for (genre in genres) {
                        val name = genre.trim()
                        if (name.length == 0) {
                            continue
                        }
                        // A song listed under several genres adds its full play count to each of
                        // them, so genre totals can exceed the number of plays.
                        genrePlays[name] = (genrePlays[name] ?: 0L) + count.playCount
                    }
                }
                val genreTotal = genrePlays.values.sum()
                val topGenres = if (genreTotal <= 0L) {
                    emptyList()
                } else {
                    genrePlays.entries.sortedWith(StatsComparator(28)).take(6).map { entry ->
                        StatsTopGenre(entry.key, (entry.value * 100 / genreTotal).toInt())
                    }
                }

                StatsUiModel(
                    window, minutes, counts.size, artists.size, albums.size, sessions, streak, change, heatmap,
                    topSongs, topArtists, topAlbums, topGenres
                )
            }
            12 -> {
                data.getOrThrow()
                val seed = result as EditorialSeed
                // The scheme is stored in the holder's cache under its seed and also returned, so
                // a later lookup for the same seed can skip the conversion.
                val scheme = ThemeColors.toColorScheme(seed)
                (captured as DynamicColorSchemeHolder).cache.put(seed, scheme)
                scheme
            }
            13 -> {
                data.getOrThrow()
                val context = result as MediaSessionController
                val sync = captured as Song
                val parentContext = context.service

                // Target size of 320 dp in pixels, capped at 1024 so high-density screens still
                // get a bounded bitmap.
                var sizePixels = DimenUtils.dp(320.0f, parentContext).roundToInt()
                if (sizePixels > 1024) sizePixels = 1024

                val loadSongImage = ArtistRequestHelper.loadSongImage(Glide.with(parentContext), sync, null)
                val settings = context.player as AppSettings
                // Blurred artwork is skipped in car mode.
                val request = if (settings.blurArtwork &&
                    (parentContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType !=
                    Configuration.UI_MODE_TYPE_CAR
                ) {
                    // Blurred artwork is used only when the setting is on and the UI mode is not
                    // car; both branches apply ExternalLinkTarget.
                    loadSongImage.transform(MultiTransformation(BlurTransform(25, 10), ExternalLinkTarget()))
                } else {
                    loadSongImage.transform(ExternalLinkTarget())
                }
                // get() blocks until Glide finishes, so this body must not run on the main thread;
                // any load failure yields null instead of throwing.
                runCatching { request.submit(sizePixels, sizePixels).get() }.getOrNull()
            }
            14 -> {
                data.getOrThrow()
                val currentController = result as MediaSessionController
                // The lyrics are stored on the controller first, so later metadata updates can
                // read them even when no session metadata exists yet.
                currentController.lyrics = captured as OemLyricMetadata
                val lyrics = currentController.mediaSession
                val session = lyrics.controller
                if (session != null) {
                    val optionalMetadata: MediaMetadataCompat? = session.metadata
                    if (optionalMetadata != null) {
                        // Copies the current metadata and adds the two lyric keys; without a
                        // controller or existing metadata nothing is published.
                        val builder = MediaMetadataCompat.Builder(optionalMetadata)
                        builder.putString("lyricInfo", currentController.lyrics.fullLyricInfoJson)
                        builder.putString("android.media.metadata.LYRIC", currentController.lyrics.currentLine)
                        lyrics.setMetadata(builder.build())
                    }
                }
                Unit
            }
            15 -> {
                data.getOrThrow()
                val coroutineScope = result as CoroutineScope
                // The older sheet design's four collectors; left out, see README "The pending list":
                val self = captured as MusicFragment
                // coroutineScope.launch(block = MusicFragmentJob(self, null, 0) as suspend CoroutineScope.() -> Unit)
                // coroutineScope.launch(block = MusicFragmentJob(self, null, 1) as suspend CoroutineScope.() -> Unit)
                // coroutineScope.launch(block = MusicFragmentJob(self, null, 2) as suspend CoroutineScope.() -> Unit)
                // coroutineScope.launch(block = MusicFragmentJob(self, null, 3) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            16 -> discoverModes(data)
            17 -> applySongsByKeys(data)
            18 -> {
                data.getOrThrow()
                val service = result as MusicService
                val intent = captured as Intent
                // Passes the captured intent to the service received as the receiver.
                MusicService.handleIntent(service, intent)
                Unit
            }
            19 -> {
                data.getOrThrow()
                val given = result as Song
                val workId = captured as MusicServiceViewModel
                val lyricsRepository = workId.lyricsRepository as SongLyricsRepository
                // Each lookup the loader asks for is routed to the repository's getLyrics under
                // the string key it supplies.
                LyricsLoader.getLyrics(given, object : UnaryFunction {
                    override fun invoke(p1: Any?): Any? = lyricsRepository.getLyrics(p1 as String)
                })
            }
            20 -> loadSongLyrics(data)
            21 -> runPeriodicBackup(data)
            22 -> pruneOldPlayEvents(data)
            23 -> persistQueueSnapshot(data)
            24 -> queryFilteredSongs(data)
            25 -> rediscoverSongs(data)
            26 -> loadRediscoverModes(data)
            27 -> {
                data.getOrThrow()
                // An emptied query builds the match rows of the current song list ahead of the
                // next search, which reuses them while the list is the same.
                SearchViewModel2.buildMatchRows(result as SearchViewModel2, captured as List<MediaStoreSong>)
                // Returns nothing; the match rows are kept inside the search view model.
                Unit
            }
            28 -> emitSearchResult(data)
            else -> {
                data.getOrThrow()
                val viewModel = result as SearchViewModel
                // Runs a repository search on the receiver view model using the captured query
                // string.
                viewModel.repository.search(captured as String)
                Unit
            }
        }
    }

    /**
     * Groups recent play events into sessions, picks a cluster count by the elbow rule, clusters
     * the session feature vectors and saves the resulting mode profiles in one write transaction.
     */
    private fun discoverModes(data: Result<Any?>): Any? {
        data.getOrThrow()
        val worker = captured as ModeDiscoveryWorker
        val outcome = runCatching {
            val now = System.currentTimeMillis()
            val cutoff = now - ModeDiscoveryWorker.LOOKBACK_MS
            val events = worker.playEvents.getEventsSince(cutoff)
            if (events.isNotEmpty()) {
                val sessions = LibraryUtils.averageByGroup(events)
                // With fewer than 15 sessions nothing is clustered and the stored modes are left
                // as they are, yet the worker still reports success.
                if (sessions.size >= 15) {
                    val vectors = sessions.map { it.features }.toTypedArray()
                    var clusterCount = vectors.size
                    // Caps the count at 6; since at least 15 sessions reach this point, the search
                    // always covers k from 3 to 6.
                    if (6 <= clusterCount) {
                        clusterCount = 6
                    }
                    var candidate = 3
                    if (3 > clusterCount) {
                        candidate = clusterCount
                    }
                    // Elbow method: stop adding clusters once inertia improves by less than 10%.
                    if (candidate != clusterCount) {
                        val inertias = DoubleArray(clusterCount - candidate + 1)
                        if (candidate <= clusterCount) {
                            var index = 0
                            var k = candidate
                            while (true) {
                                // Inertia for each k from the candidate up to the cap, stored with
                                // an offset, so inertias[0] belongs to k = 3.
                                inertias[index] = Clustering.cluster(vectors, k, now).inertia
                                if (k == clusterCount) {
                                    break
                                }
                                k++
                                index++
                            }
                        }
                        var index = 0
                        while (candidate < clusterCount) {
                            val next = index + 1
                            val currentInertia = inertias[index]
                            val nextInertia = inertias[next]
                            var gain = 0.0
                            if (currentInertia > 0.0) {
                                // Relative improvement from k to k + 1; a zero inertia counts as
                                // no gain and stops the search.
                                gain = (currentInertia - nextInertia) / currentInertia
                            }
                            // Example: inertias 100, 80, 75 for k = 3, 4, 5 give a gain of 0.2 and
                            // then 0.0625, so k = 4 is chosen; if every gain reaches 0.1 the count
                            // stays at 6.
                            if (gain < 0.1) {
                                clusterCount = candidate
                                break
                            }
                            candidate++
                            index = next
                        }
                    }
                    // The chosen count is clustered again rather than reusing a result from the
                    // search loop.
                    val clusters = Clustering.cluster(vectors, clusterCount, now)
                    // Genre by song path; if two songs share a path, the later one's genre wins.
                    val genreByPath = worker.songStore.getSongs().associateTo(LinkedHashMap()) { it.path to it.genre }
                    val modes = LibraryUtils.buildClusterProfiles(sessions, events, clusters, genreByPath, now)
                    val modeDao = worker.modeDao as ModeDaoImpl
                    performBlocking(modeDao.database, false, true, ModeWrite(modeDao, modes, 0))
                }
            }
        }
        return if (outcome.exceptionOrNull() == null) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
    }

    private fun applySongsByKeys(data: Result<Any?>): Any? {
        data.getOrThrow()
        // Takes its target state and affinity DAO from the receiver; the captured map turns the
        // stored paths back into songs.
        val loader = result as PlaylistContext
        val state = loader.tempFirst as Action2
        val affinityDao = loader.target as SongAffinityDao
        val songsByPath = captured as Map<String, Song>
        // Read-only access without a transaction, which returns the paths chosen by
        // MappingFunction(12).
        val paths = performBlocking(affinityDao.database, true, false, MappingFunction(12)) as List<String>
        val songs = ArrayList<Song>()
        for (path in paths) {
            val song = songsByPath[path]
            // Paths with no song in the map are dropped, and the remaining songs keep the order of
            // the query.
            if (song != null) {
                songs.add(song)
            }
        }
        if (songs.isEmpty()) {
            // postValue can be called from any thread, and only the last value posted before the
            // main thread runs is delivered.
            state.postValue(EmptyState3.INSTANCE)
        } else {
            state.postValue(SuccessState(songs))
        }
        return Unit
    }

    private fun loadSongLyrics(data: Result<Any?>): Any? {
        data.getOrThrow()
        val song = result as Song
        val provider = (captured as LyricsController).lyricService
        // A lookup that throws is treated the same as having no lyrics.
        val parsed = runCatching { LyricsLoader.getLyrics(song, object : UnaryFunction { override fun invoke(p1: Any?): Any? = provider.getLyrics(p1 as String) }) }.getOrNull() as LyricsParser?
        var snapshot: BinarySearchIndex? = null
        if (parsed != null) {
            val lines = parsed.lines
            val size = lines.size
            if (size != 0) {
                // Times and texts are copied into parallel arrays in line order, so
                // BinarySearchIndex can pair index i of one with index i of the other.
                val times = IntArray(size)
                val texts = Array(size) { "" }
                for (i in 0 until size) {
                    times[i] = lines[i].time
                    texts[i] = lines[i].line.toString()
                }
                snapshot = BinarySearchIndex(parsed.isSynced, times, texts)
            }
        }
        // Null when there are no lyrics or the parsed lyrics have no lines.
        return snapshot
    }

    private fun runPeriodicBackup(data: Result<Any?>): Any? {
        data.getOrThrow()
        val worker = captured as PeriodicBackupWorker
        val context = worker.appContext
        val settings = AppSettings.getInstance(context)
        val folderUri = settings.backupPath
        // With no backup folder configured this is a no-op that still reports success, so the
        // periodic work stays scheduled.
        if (folderUri.isBlank()) {
            return ListenableWorker.Result.success()
        }
        // A malformed URI or a provider error gives null here, which leads to the shutdown path at
        // the bottom.
        val folder = runCatching { DocumentFile.fromTreeUri(context, Uri.parse(folderUri)) }.getOrNull()
        if (folder != null && folder.exists() && folder.canWrite()) {
            val outcome = runCatching {
                var staleTemp: DocumentFile? = null
                for (child in folder.listFiles()) {
                    // Leftover temp output from an interrupted earlier run is deleted first, so
                    // the new file can be created under the same name.
                    if ("OtoMusic-Backup.tmp" == child.name) {
                        staleTemp = child
                        break
                    }
                }
                staleTemp?.delete()
                // The export is written to a temporary name, and the finished name is used only
                // after the write has succeeded.
                val backupFile = folder.createFile("application/zip", "OtoMusic-Backup.tmp")
                    ?: throw IllegalStateException("Could not create backup file")
                val stream = context.contentResolver.openOutputStream(backupFile.uri)
                // Counts as written only when a stream was opened and the export returned a
                // manifest; a null stream leaves `written` false.
                val written = stream?.use { worker.backupWriter.export(it) is BackupManifest } ?: false
                if (!written) {
                    // A failed export is deleted so that no partial archive is left behind.
                    backupFile.delete()
                    ListenableWorker.Result.failure()
                } else {
                    // Older backups are removed once the new one is complete.
                    val oldBackups = folder.listFiles().filter { child ->
                        child.uri != backupFile.uri && child.name?.startsWith("OtoMusic-Backup", false) == true
                    }
                    for (old in oldBackups) {
                        old.delete()
                    }
                    backupFile.renameTo("OtoMusic-Backup.otobak")
                    ListenableWorker.Result.success()
                }
            }
            // An exception anywhere in the block, including a failed create, ends as a failed
            // worker result.
            return outcome.getOrElse { ListenableWorker.Result.failure() }
        }
        // The backup folder is gone or unusable: turn periodic backups off.
        settings.periodicBackupEnabled.writeValue(false)
        settings.backupLocation.writeValue("")
        WorkManager.getInstance(context).cancelUniqueWork("periodic_backup")
        return ListenableWorker.Result.failure()
    }

    private fun pruneOldPlayEvents(data: Result<Any?>): Any? {
        data.getOrThrow()
        val worker = captured as PlayEventRetentionWorker
        val outcome = runCatching {
            val cutoff = System.currentTimeMillis() - PlayEventRetentionWorker.RETENTION_MS
            val playEvents = worker.playEvents as PlayEventDaoImpl
            // Deletes in one write transaction every row older than the worker's retention cutoff,
            // and logs how many were removed.
            val pruned = performBlocking(playEvents.db, false, true, PlayEventPrune(1, cutoff)) as Number
            Log.d("PlayEventRetention", "Pruned ${pruned.toInt()} PlayEvent rows older than 2y (cutoff=$cutoff).")
        }
        return if (outcome.exceptionOrNull() == null) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
    }

    private fun persistQueueSnapshot(data: Result<Any?>): Any? {
        val persister = captured as QueuePersistence
        data.getOrThrow()
        val snapshot = result as QueueSnapshot
        // An empty queue clears the saved state only when the user emptied it; otherwise the last
        // saved queue is kept, which covers an empty snapshot taken while the player is still
        // starting.
        if (snapshot.queue.isEmpty()) {
            if (snapshot.emptiedByUser) {
                val settings = persister.codec.queueSource as AppSettings
                settings.savedQueue = ""
                settings.savedOriginalQueue = ""
                // -1 marks that no saved index or position exists.
                settings.savedQueueIndex = -1
                settings.savedQueuePosition = -1
            }
        } else {
            val queueStore = persister.codec
            val songs = snapshot.queue as List<QueueSong>
            val originalSongs = snapshot.originalQueue as List<QueueSong>
            val preferences = queueStore.queueSource
            // Always true in this branch; only the song ids of the two queues are stored, and the
            // index and position are left untouched.
            if (songs.isNotEmpty()) {
                val settings = preferences as AppSettings
                settings.savedQueue = QueueIdCodec.serializeIds(songs)
                settings.savedOriginalQueue = QueueIdCodec.serializeIds(originalSongs)
            }
        }
        return Unit
    }

    private fun queryFilteredSongs(data: Result<Any?>): Any? {
        data.getOrThrow()
        val songsByPath = result as Map<String, Song>
        val loader = captured as SongListLoader
        val state = loader.state
        // Songs ranked by their plays within the loader's range, then sorted by the user's saved
        // sort order.
        val songs = SongsSortPreference(loader.context)
            .let { it.sort(PlayHistory.songsByPlays(loader.playEvents, songsByPath, loader.range), it.sort, false) }
        if (songs.isEmpty()) {
            // trySend does not suspend; a value the channel cannot accept is dropped.
            state.trySend(EmptyState3.INSTANCE)
        } else {
            state.trySend(SuccessState(songs))
        }
        return Unit
    }

    private fun rediscoverSongs(data: Result<Any?>): Any? {
        data.getOrThrow()
        val songsByPath = result as Map<String, Song>
        val loader = captured as HistoryListLoader
        val state = loader.state
        // Ranks songs by plays in the loader's range, then orders them with SongOrdering using the
        // flag true.
        val songs = SongOrdering.order(PlayHistory.songsByPlays(loader.playEvents, songsByPath, loader.range), true)
        if (songs.isEmpty()) {
            state.trySend(EmptyState3.INSTANCE)
        } else {
            state.trySend(SuccessState(songs))
        }
        return Unit
    }

    private fun loadRediscoverModes(data: Result<Any?>): Any? {
        data.getOrThrow()
        val status = result as TaskBinding
        // Same flow as the for-you-now body, but with the rediscover mode and a limit of 30 songs.
        val cacheEntry = status.repository.fetchSongs(
            PlaylistSpec(PlaylistMode.REDISCOVER, null, 30),
            captured as Map<String, Song>
        )
        status.channel.setValue(if (cacheEntry.isEmpty()) EmptyState3.INSTANCE else SuccessState(cacheEntry))
        return Unit
    }

    private fun emitSearchResult(data: Result<Any?>): Any? {
        data.getOrThrow()
        ((result as SearchViewModel2).tempFirst as Action2).postValue(SuccessState(captured as SearchResult))
        return Unit
    }
}
