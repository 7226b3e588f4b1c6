/*
 * Suspend routines run at startup. They collect flows, forward player events to the music service
 * and show the changelog once. They also check a services status and process all stored songs.
 * Several are thin wrappers that only invoke or collect what they are given.
 */
package unnamed

import android.content.Context

import androidx.lifecycle.Lifecycle

import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.service.MusicService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import java.util.concurrent.Executor

/**
 * Read with a default of true, so the changelog shows until this key is written false.
 */
private const val SHOULD_SHOW_CHANGELOG_KEY = "should_show_changelog_5.1.8"

suspend fun awaitStream(stream: Flow<Any?>) {
    stream.collect(UnitProvider.INSTANCE)
}

// Collects player events for as long as the service runs
suspend fun collectPlayerEvents(service: MusicService) {
    val eventBus = service.playerEventBus
    eventBus.eventFlow.collect { event ->
        service.handleEvent(event)
    }
}

// Opens the changelog once, a second after start, if the activity is resumed
suspend fun showChangelogIfNeeded(activity: MainActivity) {
    delay(1000L)
    // Checked after the delay so navigation is not tried on an activity that isn't resumed. In
    // that case the flag stays set.
    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        val prefs = activity.settingsPrefs().preferences
        val flag = prefs.getBoolean(SHOULD_SHOW_CHANGELOG_KEY, true)
        if (flag) {
            activity.navController().navigate(R.id.changelog)
            // The flag is cleared only after navigating, so a skipped check leaves it for a later
            // run.
            val editor = activity.settingsPrefs().preferences.edit()
            editor.putBoolean(SHOULD_SHOW_CHANGELOG_KEY, false)
            editor.apply()
        }
    }
}

suspend fun emitInitialValue(state: FlowCollector<Any?>) {
    state.emit(LoadingState.INSTANCE)
}

// Reports false when the services check fails or throws
suspend fun checkServicesAfterStartup(app: App) {
    delay(1000L)
    val context: Context = app
    try {
        val status = ServiceAvailability.instance.statusFor(context.applicationContext, ServiceVersion.minimum)
        // Any non-zero status counts as unavailable and posts false without building the task.
        if (status != 0) {
            GlobalSignalSource.result.postValue(false)
            return
        }
        val applicationContext = context.applicationContext
        val dispatcher = Dispatchers.Default
        val executor: Executor = dispatcher.asExecutor()
        val task = ServiceLocator.getSessionTask(applicationContext, executor)

        // Posts true when the session task reports no providers. A failure posts nothing, as its
        // listener is empty.
        task.addOnSuccessListener { path ->
            RootPathSource.altResult.postValue(path.sessionProviders.isEmpty())
        }
        task.addOnFailureListener {}
    } catch (e: Exception) {
        // Both a logged exception and a non-zero status post false to the same signal.
        ParcelWriter.logError(e)
        GlobalSignalSource.result.postValue(false)
    }
}

suspend fun invokeHolder(holder: suspend () -> Unit) {
    holder.invoke()
}

suspend fun executeQuery(query: suspend () -> Unit) {
    query.invoke()
}

suspend fun processAllSongs(repository: SongRepository) {
    // Loads every song from the database, then hands the full list to processSongs in one call.
    val allSongs = repository.database.songDao().getSongs()
    repository.processSongs(allSongs)
}
