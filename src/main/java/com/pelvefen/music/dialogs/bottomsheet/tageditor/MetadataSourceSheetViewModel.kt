package com.pelvefen.music.dialogs.bottomsheet.tageditor

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelvefen.music.models.tag.TagField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.MatchPlan
import unnamed.MetadataSources
import unnamed.Phase
import unnamed.RecordingDetailsHelper
import unnamed.ValueHolder
import unnamed.ValueOrigin

/**
 * The metadata match sheet's state (MusicFragment). It searches the online sources with the tag
 * editor's artist, title and album, pages the candidates, and for the chosen one lets each changed
 * field take the user's value or the source's. Applying it leaves the merged fields in [result].
 */
class MetadataSourceSheetViewModel(
    private val savedState: SavedStateHandle,
    private val sources: MetadataSources,
    private val recordingDetails: RecordingDetailsHelper,
    private val lastFm: ValueHolder,
) : ViewModel() {

    data class State(
        val phase: Phase = Phase.Searching,
        val candidates: List<MatchPlan> = emptyList(),
        val page: Int = 0,
        val saving: Boolean = false,
    ) {
        val total: Int get() = candidates.size
        val lastPage: Int get() = maxOf(0, (total - 1) / PAGE_SIZE)
        val visibleCandidates: List<MatchPlan> get() = candidates.drop(page * PAGE_SIZE).take(PAGE_SIZE)
        /** The shown rows' range, such as "11-20". */
        val countLabel: String get() = if (total == 0) "0" else "${page * PAGE_SIZE + 1}-${page * PAGE_SIZE + visibleCandidates.size}"
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state

    /** The user's values, as the tag editor staged them. */
    val editedTags = MutableStateFlow(readFields("stagedFields"))
    /** Which value each changed field of the chosen match keeps. */
    val tagSources = MutableStateFlow<Map<TagField, ValueOrigin>>(emptyMap())
    /** Set by the source picker; a non-null key shows only that source's candidates. */
    val selectedSource = MutableStateFlow<String?>(null)

    private var all: List<MatchPlan> = emptyList()
    private var selected: MatchPlan? = null
    var result: Map<TagField, String> = emptyMap()
        private set

    init {
        viewModelScope.launch { loadSources(null) }
        viewModelScope.launch {
            selectedSource.collect { key -> _state.update { it.copy(candidates = filtered(key), page = 0) } }
        }
    }

    private fun readFields(key: String): Map<TagField, String> {
        val bundle = savedState.get<Bundle>(key) ?: return emptyMap()
        return TagField.entries.mapNotNull { f -> bundle.getString(f.name)?.let { f to it } }.toMap()
    }

    private fun filtered(key: String?) = if (key == null) all else all.filter { it.match.source == key }

    /** Searches with [query] as the title, or with the tag editor's seeds when it is null. */
    suspend fun loadSources(query: String?) {
        _state.update { it.copy(phase = Phase.Searching) }
        val artist = savedState.get<String>("seedArtist").orEmpty()
        val title = query ?: savedState.get<String>("seedTitle").orEmpty()
        val album = savedState.get<String>("seedAlbum").orEmpty()
        val edited = editedTags.value
        all = sources.search(artist, title, album).mapIndexed { i, match ->
            MatchPlan("${match.source}:$i", match, TagField.entries.filter { f ->
                val offered = offeredValue(match, f)
                !offered.isNullOrBlank() && offered != edited[f]
            }.toSet())
        }.filter { it.diff.isNotEmpty() }
        _state.update { State(Phase.Results, filtered(selectedSource.value)) }
    }

    fun nextPage() = _state.update { if (it.page < it.lastPage) it.copy(page = it.page + 1) else it }

    /** The chosen candidate, or in the list the first one shown. */
    fun currentMatch(): MatchPlan? = selected ?: _state.value.visibleCandidates.firstOrNull()

    /** Opens the merge view for [plan], every changed field taking the source's value. */
    fun selectCandidate(plan: MatchPlan) {
        selected = plan
        tagSources.value = plan.diff.associateWith { ValueOrigin.SOURCE }
        _state.update { it.copy(phase = Phase.Planned) }
    }

    fun flipField(field: TagField) = tagSources.update { m ->
        m + (field to if (m[field] == ValueOrigin.YOURS) ValueOrigin.SOURCE else ValueOrigin.YOURS)
    }

    /** Merges [plan] into the user's values, as tagSources chose, and ends the sheet. */
    fun apply(plan: MatchPlan) {
        _state.update { it.copy(saving = true) }
        val sourcesNow = tagSources.value
        result = editedTags.value + plan.diff
            .filter { (sourcesNow[it] ?: ValueOrigin.SOURCE) == ValueOrigin.SOURCE }
            .mapNotNull { f -> offeredValue(plan.match, f)?.let { f to it } }
        _state.update { it.copy(phase = Phase.Applied, saving = false) }
    }

    fun resultBundle(): Bundle = bundleOf(*result.map { (f, v) -> f.name to v }.toTypedArray())

    companion object {
        const val PAGE_SIZE = 10

        fun offeredValue(match: MatchPlan.Match, field: TagField): String? = when (field) {
            TagField.TITLE -> match.title
            TagField.ARTIST -> match.artist
            TagField.ALBUM -> match.album
            TagField.ALBUM_ARTIST -> match.albumArtist
            TagField.YEAR -> match.year
            TagField.TRACK -> match.track
            TagField.DISC_NO -> match.discNo
            TagField.GENRE -> match.genre.takeIf { it.isNotBlank() }
            TagField.COMPOSER -> match.composer.takeIf { it.isNotBlank() }
            else -> null
        }
    }
}
