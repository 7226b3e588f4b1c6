package com.pelvefen.music.fragments.main.home

import androidx.lifecycle.ViewModel
import com.pelvefen.music.models.HomeItems
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import unnamed.FlowAdapters
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import unnamed.HomeRepository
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

    /**
     * The rows in section order, each list sent as soon as one more section is ready, built again
     * when the library changes. Every section is built, and no item is pinned, since no setting
     * chooses them yet.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    val homeItems: Flow<Any?> = combine(refreshTime, FlowAdapters.asFlow(repository.songRepository.songsById)) { _, songs -> songs }.flatMapLatest { songsById ->
        val writer = SectionWriterKt(songsById, HomeItems.entries.toMutableList(), emptyList<Any>(), repository, null)
        channelFlow(writer as suspend ProducerScope<Any?>.() -> Unit)
    }.catch { PickerSuspendLambda(repository, null).invoke(this, it, null) }
}
