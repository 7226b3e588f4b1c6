package unnamed

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.pelvefen.music.models.QueueSong
import com.pelvefen.music.models.ShuffleMode
import com.pelvefen.music.models.Song
import com.pelvefen.music.models.TimerState
import com.pelvefen.music.service.MusicService

/**
 * The screens' one way to the playback: the play queue's store (read from its last published
 * snapshot, so any thread sees a whole state) and the running [MusicService], which sets itself
 * here while it lives. Without a service, commands are dropped and reads fall back to the store.
 */
object PlaybackQueueControls {
    @JvmField var service: MusicService? = null

    /** The component's store, set by App at start (the service holds the same one); it holds the play queue and the sleep timer state. */
    @JvmStatic lateinit var store: TimerViewModel

    /** True while a service is attached. */
    @JvmField val connectedState = MutableLiveData(false)

    @JvmStatic fun attach(musicService: MusicService?) {
        service = musicService
        musicService?.let { store = it.playerLogger }
        connectedState.postValue(musicService != null)
    }

    private fun snapshot(): QueueSnapshot = store.repository.state.value as QueueSnapshot

    @JvmStatic fun getQueueSongs(): List<QueueSong> = snapshot().queue as List<QueueSong>

    /** Index of the current song in the queue; -1 when there is none. */
    @JvmStatic fun getCurrentPosition(): Int = snapshot().position

    @JvmStatic val currentSong: Song
        get() {
            val snapshot = snapshot()
            return (snapshot.queue.getOrNull(snapshot.position) as QueueSong?)?.song ?: SongScanner.EMPTY_SONG
        }

    @JvmStatic fun getCurrentSongId(): Long = currentSong.id

    @JvmStatic fun isShuffleEnabled(): Boolean = snapshot().shuffleMode != ShuffleMode.NONE

    @JvmStatic fun isPlaying(): Boolean = service?.isPlaying() == true

    /** Position in the current song in ms; -1 without a service. */
    @JvmStatic fun getPlayerPosition(): Int = service?.getPosition() ?: -1

    /** The playing song's length in ms, or -1 with no service. */
    @JvmStatic fun getSongDurationMillis(): Int = service?.getDuration() ?: -1

    @JvmStatic fun getTimerState(): TimerState = store.timer.value as TimerState

    /** Null without a service, which holds the context the favourites are read with. */
    @JvmStatic fun isCurrentFavorite(): Boolean? = service?.let { SongUtils.isFavorite(it, currentSong) }

    /** Replaces the queue with [songs] and plays from [index]; [shuffle] true shuffles it. */
    @JvmStatic @JvmOverloads
    fun playSongs(songs: List<Song>, index: Int = 0, startPlaying: Boolean = true, shuffle: Boolean? = null) {
        service?.play(songs, index, startPlaying, shuffle)
    }

    /** Plays all [songs] shuffled. */
    @JvmStatic fun playAll(songs: List<Song>) = playSongs(songs, 0, true, true)

    /** Plays the songs among a list's [items] in order, from the first. */
    @JvmStatic fun play(items: List<Parcelable>) = playSongs(items.filterIsInstance<Song>(), 0, true, false)

    /** Plays the songs among a list's [items] shuffled. */
    @JvmStatic fun shuffle(items: List<Parcelable>) = playAll(items.filterIsInstance<Song>())

    @JvmStatic fun cycleRepeatMode() {
        service?.cycleRepeatMode()
    }

    @JvmStatic fun stopPlayback() {
        service?.stopPlayback()
    }

    @JvmStatic fun removeQueueItem(position: Int) {
        service?.removeQueueItem(position)
    }

    @JvmStatic fun moveQueueItem(from: Int, to: Int) {
        service?.moveQueueItem(from, to)
    }

    @JvmStatic fun clearQueue() {
        service?.clearQueue()
    }

    /** Applies the equalizer's current settings to the open audio sessions again. */
    @JvmStatic fun refresh() {
        service?.equalizer?.refreshWidget()
    }
}
