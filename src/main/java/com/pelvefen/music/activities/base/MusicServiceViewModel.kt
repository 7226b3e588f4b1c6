package com.pelvefen.music.activities.base

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import com.pelvefen.music.App
import com.pelvefen.music.models.QueueSong
import com.pelvefen.music.models.RepeatMode
import com.pelvefen.music.models.ShuffleMode
import com.pelvefen.music.models.Song
import com.pelvefen.music.models.TimerState
import com.pelvefen.music.service.MusicService
import unnamed.AppPlaybackState
import unnamed.PlaybackQueueControls
import unnamed.WrappedObjectError

/**
 * Binds the music service for the activities and relays its state to their views: the playback
 * state on each meta or play-state broadcast, the shuffle and repeat modes, and whether the service
 * is bound. The repository and forceRescan triggers ask the library to reload; forceRescan also tells of a
 * toggled favourite (ViewModelCollector kind 1).
 */
class MusicServiceViewModel(
    application: Application,
    @JvmField val playerLogger: Any?,
    @JvmField val lyricsRepository: Any?,
) : AndroidViewModel(application), ServiceConnection {
    @JvmField val playbackState = WrappedObjectError<AppPlaybackState>()
    @JvmField val buffering = WrappedObjectError<Boolean>()
    @JvmField val shuffleMode = WrappedObjectError<ShuffleMode>()
    @JvmField val repeatMode = WrappedObjectError<RepeatMode>()
    @JvmField val serviceState = WrappedObjectError<Boolean>()
    @JvmField val headerInfo = WrappedObjectError<Any?>()
    @JvmField val repository = WrappedObjectError<Unit>()
    @JvmField val forceRescan = WrappedObjectError<Unit>()
    /** The current song, and whether it plays, as the player screens read them. */
    @JvmField val progress = WrappedObjectError<Song>()
    @JvmField val orientation = WrappedObjectError<Boolean>()
    /** Whether shuffle is on, and the play queue, as the queue screens read them. */
    @JvmField val shuffleEnabled = WrappedObjectError<Boolean>()
    @JvmField val queue = WrappedObjectError<List<QueueSong>>()
    /** The sleep timer's state, as the player screens show it. */
    @JvmField val state = WrappedObjectError<TimerState>()

    private var service: MusicService? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = refresh()
    }

    init {
        val app = getApplication<Application>()
        app.bindService(Intent(app, MusicService::class.java), this, Context.BIND_AUTO_CREATE)
        val filter = IntentFilter().apply {
            addAction(MusicService.META_CHANGED)
            addAction(MusicService.PLAY_STATE_CHANGED)
            addAction(MusicService.QUEUE_CHANGED)
            addAction(MusicService.SHUFFLE_MODE_CHANGED)
            addAction(MusicService.REPEAT_MODE_CHANGED)
            addAction("com.example.music.timerstatechanged")
        }
        ContextCompat.registerReceiver(app, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        val bound = (binder as MusicService.LocalBinder).service
        service = bound
        App.instance.service = bound
        serviceState.setValue(true)
        refresh()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
        App.instance.service = null
        serviceState.setValue(false)
    }

    private fun refresh() {
        val bound = service ?: return
        playbackState.setValue(AppPlaybackState(bound))
        shuffleMode.setValue(bound.getPlaybackMode())
        repeatMode.setValue(bound.getRepeatMode())
        progress.setValue(bound.getCurrentSong())
        orientation.setValue(bound.isPlaying())
        shuffleEnabled.setValue(bound.getPlaybackMode() != ShuffleMode.NONE)
        queue.setValue(PlaybackQueueControls.getQueueSongs())
        state.setValue(PlaybackQueueControls.getTimerState())
    }

    fun toggleShuffleMode() {
        service?.toggleShuffle()
    }

    fun cycleRepeatMode() {
        service?.cycleRepeatMode()
    }

    override fun onCleared() {
        val app = getApplication<Application>()
        app.unregisterReceiver(receiver)
        app.unbindService(this)
        onServiceDisconnected(null)
    }
}
