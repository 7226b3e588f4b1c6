/*
 * Keeps a media session's metadata in step with the playback queue and the current lyrics. A
 * started HandlerThread backs one coroutine scope. One coroutine turns every queue state change
 * into a SongQueueEntry on nowPlayingFlow. A second collects that flow with collectLatest, so a
 * newer entry cancels a metadata build still waiting on artwork. updateMediaMetadata builds the
 * metadata, may load artwork on the IO dispatcher, attaches the latest lyric fields and then asks
 * the service to refresh its notification.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import com.pelvefen.music.models.QueueSong
import com.pelvefen.music.models.Song
import com.pelvefen.music.service.MusicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaSessionController(
    @JvmField val service: MusicService,
    browserHelper: MediaBrowseHelper,
    val player: ContentMarker,
    @JvmField val queueViewModel: TimerViewModel
) {
    /**
     * The thread starts at construction and its looper drives both the handler and the scope, so
     * the collectors below run on this one thread.
     */
    val handlerThread = HandlerThread("MediaSession").apply { start() }
    val handler = Handler(handlerThread.looper)
    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the other.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(handler.asCoroutineDispatcher() + SupervisorJob())

    /**
     * The callback is registered before the session is made active.
     */
    @JvmField val mediaSession = MediaSessionCompat(service.applicationContext, "OtoMusicPlayer", null, null).apply {
        setCallback(SessionCallbackImpl(service, browserHelper), null)
        setActive(true)
    }
    /**
     * Holds the last status passed to updateLyricMetadata and is read at the end of every metadata
     * build, so song changes carry it too.
     */
    var lyrics = OemLyricMetadata.EMPTY
    /**
     * Stays null until the first publish, and the metadata collector skips null.
     */
    val nowPlayingFlow = MutableStateFlow<SongQueueEntry?>(null)

    init {
        scope.launch {
            // When a new entry arrives, collectLatest cancels any build that is still suspended,
            // for example during the artwork load.
            nowPlayingFlow.collectLatest { entry ->
                if (entry != null) {
                    updateMediaMetadata(
                        song = entry.song,
                        trackNumber = entry.position.toLong(),
                        numTracks = entry.size.toLong()
                    )
                }
            }
        }

        scope.launch {
            // Every emission republishes the entry, so a position-only change still refreshes the
            // metadata.
            queueViewModel.repository.state.collect { publishNowPlaying() }
        }
    }

    val currentSong: Song
        get() {
            // getOrNull falls back to EMPTY_SONG when the position is outside the queue, for
            // example in an empty queue.
            val state = queueViewModel.repository.state.value as QueueSnapshot
            val queueSong = state.queue.getOrNull(state.position) as QueueSong?
            return queueSong?.song ?: SongScanner.EMPTY_SONG
        }

    fun publishNowPlaying() {
        val state = queueViewModel.repository.state.value as QueueSnapshot
        val queueSong = state.queue.getOrNull(state.position) as QueueSong?
        val song = queueSong?.song ?: SongScanner.EMPTY_SONG
        // The track number is one-based, so position 0 in a 5-song queue gives trackNumber 1 and
        // numTracks 5.
        nowPlayingFlow.value = SongQueueEntry(song, (state.position + 1).toLong(), state.queue.size.toLong())
    }

    /** Keeps the lyric lines for the OEM lyric export and republishes the current entry with them. */
    suspend fun updateLyricMetadata(status: OemLyricMetadata) {
        lyrics = status
        // This reuses the published entry's numbers and does nothing before the first publish. It
        // runs in the caller's context, not on the handler thread.
        nowPlayingFlow.value?.let { updateMediaMetadata(it.song, it.position, it.size) }
    }

    suspend fun updateMediaMetadata(song: Song, trackNumber: Long, numTracks: Long) {
        // An id of -1 clears the session metadata instead of building it.
        if (song.id == -1L) {
            mediaSession.setMetadata(null)
            return
        }
        // This drops an entry whose song is no longer at the queue position.
        if (song.id != currentSong.id) {
            return
        }
        val metadataBuilder = MediaMetadataCompat.Builder().apply {
            putString("android.media.metadata.MEDIA_ID", song.id.toString())
            putString("android.media.metadata.ARTIST", song.artistName)
            putString("android.media.metadata.ALBUM_ARTIST", song.albumArtist)
            putString("android.media.metadata.ALBUM", song.albumName)
            putString("android.media.metadata.TITLE", song.title)
            putLong("android.media.metadata.DURATION", song.duration)
            putLong("android.media.metadata.TRACK_NUMBER", trackNumber)
            putLong("android.media.metadata.YEAR", song.year.toLong())
            // ART stays null, and loaded artwork goes under ALBUM_ART below.
            putBitmap("android.media.metadata.ART", null)
            putString("android.media.metadata.GENRE", song.genre)
            putLong("android.media.metadata.NUM_TRACKS", numTracks)
            putString("android.media.metadata.DISPLAY_TITLE", song.title)
            putString("android.media.metadata.DISPLAY_SUBTITLE", song.displayArtistName)
            putString("android.media.metadata.DISPLAY_DESCRIPTION", song.albumName)
        }
        // Artwork is loaded when enabled in the settings, required by the service, or on Android 12 and later
        if ((player as AppSettings).showArtOnLockscreen.currentValue as Boolean || ArtworkUtils.requiresArtwork(service) ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        ) {
            // The loader runs on the IO dispatcher and may return null, which leaves ALBUM_ART
            // unset.
            val albumArt = withContext(Dispatchers.IO, WorkerContinuation(13, null, this@MediaSessionController, song) as suspend CoroutineScope.() -> Bitmap?)
            // The queue may have moved on while the artwork was loading
            if (song.id != currentSong.id) {
                return
            }
            if (albumArt != null) metadataBuilder.putBitmap("android.media.metadata.ALBUM_ART", albumArt)
        }
        // The lyric fields come from lyrics as it stands after any artwork wait.
        metadataBuilder.putString("lyricInfo", lyrics.fullLyricInfoJson)
        metadataBuilder.putString("android.media.metadata.LYRIC", lyrics.currentLine)
        mediaSession.setMetadata(metadataBuilder.build())
        // The notification is refreshed only after the new metadata is set.
        service.updateNotification()
    }

    companion object
}
