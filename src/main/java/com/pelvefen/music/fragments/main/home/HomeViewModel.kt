package com.pelvefen.music.fragments.main.home

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.pelvefen.music.models.HomeItems
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import unnamed.FlowAdapters
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import androidx.room.coroutines.createFlow
import unnamed.DatabaseQuery
import unnamed.SuspendSwitchCall
import unnamed.HomeRepository
import unnamed.HomeRowsPreference
import unnamed.PlayEventDaoImpl
import unnamed.ImpressionStore
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.PickerSuspendLambda
import unnamed.SectionWriterKt

/**
 * The home screen's model: its rows, rebuilt from the library each time [refreshTime] changes
 * (pull to refresh sets it to the current time), and the impressions of the smart playlists
 * shown ([cache] keeps the last impression id of each kind).
 */
class HomeViewModel(
    @JvmField val repository: HomeRepository,
    @JvmField val impressionStore: ImpressionStore,
) : ViewModel() {

    @JvmField val cache: MutableMap<Any, Long> = LinkedHashMap()

    @JvmField val refreshTime = MutableStateFlow(System.currentTimeMillis())

    /** The surfaces whose impression was recorded while this model lives. */
    @JvmField val seen: MutableSet<String> = HashSet()

    /** The pinned items (pinned_item, newest first) as library filters, read again when a pin changes. */
    private val pinned: Flow<Any?> = flow {
        val filters = repository.navigationHelper.source
        createFlow(filters.source.database, false, arrayOf("pinned_item"), DatabaseQuery(14)).collect(SuspendSwitchCall(this, 4, filters))
    }

    /** The rows the home rows setting (HomeRowsPreference) shows, in its order, read again when it changes. */
    private val rows: Flow<List<*>> = callbackFlow {
        val preference = HomeRowsPreference(repository.settings, HomeItems.entries)
        val preferences = repository.settings.preferences
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == preference.key) trySend(preference.readValue() as List<*>)
        }
        send(preference.readValue() as List<*>)
        preferences.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    /** A signal each time a play is recorded (the play_event table changes). */
    private val plays: Flow<Any?> = (repository.playEventDao as PlayEventDaoImpl).db.invalidationTracker.createFlow("play_event")

    /**
     * The rows of the home rows setting in its order, each list sent as soon as one more section is
     * ready, built again when the library, a pin, a play or the setting changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    val homeItems: Flow<Any?> = combine(refreshTime, FlowAdapters.asFlow(repository.songRepository.songsByPath), pinned, rows, plays) { _, songs, pins, shown, _ -> Triple(songs, pins, shown) }.flatMapLatest { (songsByPath, pins, shown) ->
        val writer = SectionWriterKt(songsByPath, (shown as List<HomeItems>).toMutableList(), pins as List<*>, repository, null)
        channelFlow(writer as suspend ProducerScope<Any?>.() -> Unit)
    }.catch { PickerSuspendLambda(repository, null).invoke(this, it, null) }
}
