package unnamed

import android.content.Context
import com.pelvefen.music.database.Database
import com.pelvefen.music.models.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Repository holding the song list and its lookup maps by id and path.
 */
class SongRepository(
    val context: Context,
    val settings: AppSettings,
    val android11StorageFix: MediaStoreSongQuery,
    val database: Database,
    val songFilters: List<SongFilter>
) {
    @JvmField val songList = WrappedObjectError<List<Song>>()
    @JvmField val songsById = WrappedObjectError<Map<Long, Song>>()
    @JvmField val songsByPath = WrappedObjectError<Map<String, Song>>()
    @JvmField val songsByKey = WrappedObjectError<Map<String, Song>>()

    /** The library sync's progress events. */
    @JvmField val events = ConnectionListener()

    /** Trigger that asks the library to reload. */
    @JvmField val repository = WrappedObjectError<Unit>()

    var loadJob: Job? = null
    val scope = CoroutineScope(Dispatchers.Default)

    /**
     * The library is loaded off the main thread, so the list and maps stay unset until this
     * finishes.
     */
    init {
        reload(false)
    }

    fun reload(includeHidden: Boolean) {
        // A request made while a load is still active is dropped, not queued.
        if (loadJob == null || !loadJob!!.isActive) {
            loadJob = scope.launch {
                loadSongs(includeHidden)
            }
        }
    }

    /** The songs by id, waiting on the main thread for the first load to publish them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun songs(): Map<Long, Song> = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { continuation ->
            val observer = object : ResultCallback6 {
                override fun onResult(result: Any?) {
                    if (result == null) return
                    songsById.removeObserver(this)
                    continuation.resume(result as Map<Long, Song>)
                }
            }
            songsById.observeForever(observer)
            continuation.invokeOnCancellation { scope.launch(Dispatchers.Main) { songsById.removeObserver(observer) } }
        }
    }

    /**
     * Tags are split in place on the given Song objects, and only then are the list and maps
     * published. The tag options are the settings' multiple artist/genre preferences.
     */
    suspend fun processSongs(songs: List<Song>) {
        val artistTags = settings.multiArtistSupport.currentValue as Boolean
        val genreTags = settings.multiGenreSupport.currentValue as Boolean

        if (artistTags || genreTags) {
            @Suppress("UNCHECKED_CAST")
            val artistFirstNames = settings.artistWordsPref.currentValue as Array<String>
            @Suppress("UNCHECKED_CAST")
            val artistSecondNames = settings.otherWordsPref.currentValue as Array<String>
            @Suppress("UNCHECKED_CAST")
            val genreNames = settings.genreSeparators.currentValue as Array<String>
            // A splitter is only built when its tag option is on and it has names to work with
            val artistSeparator = if (artistTags && (artistFirstNames.isNotEmpty() || artistSecondNames.isNotEmpty())) {
                TagSplitter(artistFirstNames, artistSecondNames)
            } else {
                null
            }
            val genreSeparator = if (genreTags && genreNames.isNotEmpty()) {
                TagSplitter(genreNames)
            } else {
                null
            }

            // When a tag option is on but has no names, the field is set to an empty list rather
            // than left as it was.
            for (song in songs) {
                if (artistTags) {
                    song.artists = (
                        if (artistSeparator != null) artistSeparator.split(song.artistName) else emptyList()
                    )
                    song.albumArtists = (
                        if (artistSeparator != null) artistSeparator.split(song.albumArtist) else emptyList()
                    )
                }
                if (genreTags) {
                    song.genres = (
                        if (genreSeparator != null) genreSeparator.split(song.genre) else emptyList()
                    )
                }
            }
        }

        // The list is published before the lookup maps, so an observer of songList can briefly see
        // maps from the previous load.
        songList.postValue(songs)
        // associateBy keeps the last song for a repeated id or path; for example, two songs with
        // id 5 leave only the later one in the map.
        songsById.postValue(songs.associateBy { it.id })
        songsByPath.postValue(songs.associateBy { it.path })
    }

    /** The library load (LoadSongsCoroutine): MediaStore compared with the database, which it updates. */
    private suspend fun loadSongs(includeHidden: Boolean) {
        coroutineScope { loadSongs(this@SongRepository, includeHidden) }
    }

    companion object {
        @Volatile
        var instance: SongRepository? = null

        /** The one repository of the process, built on first use. */
        @JvmStatic
        fun getInstance(context: Context): SongRepository = SongRepositoryFactory.getAppComponent(context)
    }
}
