/*
 * Two suspend extensions keep a HostActivity in step with playback. One collects the global
 * notifier's state only while the activity is at least STARTED. The other dispatches each player
 * event to its handler by type, and each suspends for as long as its collection runs.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun HostActivity.collectLifecycleEvents() {
    // Collection is cancelled when the activity drops below STARTED and starts again on each
    // return to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        globalNotifier.state.collect { refreshSignal(it) }
    }
}

internal suspend fun HostActivity.collectPlayerEvents() {
    // This collection has no lifecycle bound and keeps running as long as the calling coroutine
    // does.
    playerEventBus.eventFlow.collect { event ->
        when (event) {
            is PlaybackStateChangedEvent -> refreshSignal(event)
            is PlaybackStateEvent -> handlePlaybackState(event)
            is PlaybackModeEvent -> deliverUpdate(event, event::apply)
            is RepeatModeEvent -> deliverUpdate(event, event::apply)
            is ShuffleModeEvent -> deliverUpdate(event, event::apply)
            is FavoriteEvent -> {
                updateFavoriteIcon()
                // The screens that follow the favourites (MusicServiceViewModel.forceRescan) learn of it.
                ViewModelCollector(this, 1).emit(event)
            }
            is PlaybackErrorEvent -> handlePlaybackError(event)
            is MetadataEvent -> handleMetadata(event)
        }
    }
}
