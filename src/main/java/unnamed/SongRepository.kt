package unnamed

import android.content.Context
import com.pelvefen.music.database.Database
import com.pelvefen.music.models.Song
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Repository holding the song list and its lookup maps by id and path.
 */
class SongRepository(
    val context: Context,
    val settings: AppSettings,
    val musicSource: MusicSource,
    val database: Database,
    val tagSettings: TagSettingsHolder,
    val initialSongs: List<Song>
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
     * The initial songs are processed off the main thread, so the list and maps stay unset until
     * this finishes.
     */
    init {
        scope.launch {
            processSongs(initialSongs)
        }
    }

    fun reload(includeHidden: Boolean) {
        // A request made while a load is still active is dropped, not queued.
        if (loadJob == null || !loadJob!!.isActive) {
            loadJob = scope.launch {
                loadSongs(includeHidden)
            }
        }
    }

    /**
     * Tags are split in place on the given Song objects, and only then are the list and maps
     * published. This cast throws if the preferences are not TagPreferences.
     */
    suspend fun processSongs(songs: List<Song>) {
        val tagPreferences = tagSettings.preferences as TagPreferences
        val artistTags = tagPreferences.artistTags()
        val genreTags = tagPreferences.genreTags()

        if (artistTags || genreTags) {
            val artistFirstNames = tagPreferences.artistFirstNames()
            val artistSecondNames = tagPreferences.artistSecondNames()
            val genreNames = tagPreferences.genreNames()
            // A splitter is only built when its tag option is on and it has names to work with
            val artistSeparator = if (artistTags && (artistFirstNames.isNotEmpty() || artistSecondNames.isNotEmpty())) {
                ResultCallback(artistFirstNames, artistSecondNames)
            } else {
                null
            }
            val genreSeparator = if (genreTags && genreNames.isNotEmpty()) {
                ResultCallback(genreNames)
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

    private suspend fun loadSongs(includeHidden: Boolean) {
        val songs = musicSource.load(includeHidden)
        processSongs(songs)
    }

    companion object {
        @Volatile
        var instance: SongRepository? = null

        /** The one repository of the process, built on first use. */
        @JvmStatic
        fun getInstance(context: Context): SongRepository = SongRepositoryFactory.getAppComponent(context)
    }
}
