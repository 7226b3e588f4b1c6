package com.pelvefen.music.fragments.equalizer.autoeq.picker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvefen.music.autoeq.AutoEqEntry
import com.pelvefen.music.autoeq.AutoEqProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AutoEqFilterLambda
import unnamed.AutoEqManager
import unnamed.EnrichedAutoEqEntry
import unnamed.Filter2
import unnamed.LoadState2
import unnamed.MusicBackgroundJob

/**
 * The AutoEq picker: loads the catalog from [entries] (the AutoEq manager), filters it by the
 * search query and the form chip into rows (AutoEqFilterLambda), keeps the entry the user picked
 * and applies it as the active profile.
 */
class AutoEqPickerViewModel(@JvmField val entries: AutoEqManager) : ViewModel() {

    sealed interface Action {
        data object Dismiss : Action
    }

    /** The search text; MultiTextWatcher writes what the user types. */
    @JvmField val queryState = MutableStateFlow("")
    private val filterState = MutableStateFlow(Filter2.All)
    private val loadState = MutableStateFlow(LoadState2.Loading)
    private val catalog = MutableStateFlow<List<EnrichedAutoEqEntry>>(emptyList())
    private val picked = MutableStateFlow<AutoEqEntry?>(null)

    /** The catalog's load state: Loading, then Ready or Failed. */
    val repository: StateFlow<LoadState2> = loadState

    /** The rows shown: the active entry, brand headers and the matching entries. */
    val state: Flow<List<Any?>> = combine(
        loadState,
        catalog,
        queryState.map { it as String },
        filterState,
        entries.profileState,
    ) { load, list, query, filter, profile ->
        val rows = AutoEqFilterLambda(this, null)
        rows.state = load
        rows.entries = list
        rows.query = query
        rows.filter = filter
        rows.profile = profile
        @Suppress("UNCHECKED_CAST")
        rows.invokeSuspend(Unit) as List<Any?>
    }

    /** Emits when no catalog is cached, so the screen fetches one. */
    val backfillNeeded: SharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    /** Emits when the catalog is to be read again after a fetch. */
    val forceRescan: SharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)

    private val labelState = MutableStateFlow<String?>(null)

    /** The name of the entry picked and not yet applied; null when there is none. */
    val label: StateFlow<String?> = labelState

    /** One-off commands to the screen. */
    val coroutineScope: SharedFlow<Action> = MutableSharedFlow(extraBufferCapacity = 1)

    init {
        reloadCatalog()
    }

    /** Reads the cached catalog into the rows; with none cached, asks the screen to fetch one. */
    fun reloadCatalog() {
        viewModelScope.launch {
            if (entries.loadIndex()) {
                @Suppress("UNCHECKED_CAST")
                catalog.value = withContext(Dispatchers.Default) {
                    MusicBackgroundJob(2, null, this@AutoEqPickerViewModel).invokeSuspend(Unit) as List<EnrichedAutoEqEntry>
                }
                loadState.value = LoadState2.Ready
            } else {
                loadState.value = LoadState2.Failed
                (backfillNeeded as MutableSharedFlow<Unit>).tryEmit(Unit)
            }
        }
    }

    /** Picks [entry], or drops the pick when it is picked already. */
    fun toggleAdapterAt(entry: AutoEqEntry) {
        picked.value = if (picked.value == entry) null else entry
        refreshActiveLabel()
    }

    fun selectFilter(filter: Filter2) {
        filterState.value = filter
    }

    fun onSearchQueryChanged(query: String) {
        queryState.value = query
    }

    /** Shows the picked entry's name, or none when nothing is picked. */
    fun refreshActiveLabel() {
        labelState.value = picked.value?.name
    }

    fun cancel() {
        (coroutineScope as MutableSharedFlow<Action>).tryEmit(Action.Dismiss)
    }

    /** Makes the picked entry the active AutoEq profile and closes the picker. */
    fun apply() {
        val entry = picked.value ?: return
        entries.applyProfile(AutoEqProfile(entry.name, entry.brand, entry.model, entry.source, entry.variant))
        picked.value = null
        refreshActiveLabel()
        (coroutineScope as MutableSharedFlow<Action>).tryEmit(Action.Dismiss)
    }

    companion object {
        /** The catalog entry of [profile], matched by name, source and variant. */
        @JvmStatic
        fun findEntry(entries: List<EnrichedAutoEqEntry>, profile: AutoEqProfile): EnrichedAutoEqEntry? =
            entries.firstOrNull {
                it.entry.name == profile.name && it.entry.source == profile.source && it.entry.variant == profile.variant
            }
    }
}
