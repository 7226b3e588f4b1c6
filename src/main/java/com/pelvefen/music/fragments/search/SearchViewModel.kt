package com.pelvefen.music.fragments.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.Action2
import unnamed.SearchFilter
import unnamed.SearchQueryCoroutine
import unnamed.SearchRepository
import unnamed.SearchViewModel2
import unnamed.ViewModelCoroutine
import unnamed.WrappedObjectError

/**
 * The search screen's model: the query typed so far, the filter chip picked, and the results of
 * the newest query ([results]), searched again whenever the search state ([bus]) changes.
 */
class SearchViewModel(
    application: Application,
    @JvmField val repository: SearchViewModel2,
    @JvmField val searchRepository: SearchRepository,
) : AndroidViewModel(application) {

    /** The search's state (loading, then the results): each change re-runs the search of the current query. */
    @JvmField val bus = repository.tempFirst as Action2

    @JvmField val queryState = MutableStateFlow("")

    @JvmField val selectedFilter = WrappedObjectError<SearchFilter>(SearchFilter.ALL)

    @JvmField var selectedChipId = SearchFilter.ALL.chipId

    @JvmField var selectedSearchFilterIndex = SearchFilter.ALL.ordinal

    /** Suggestions for a blank query, results for any other; a new query cancels the last one. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    val results: Flow<Any?> = (queryState as Flow<Any?>).transformLatest { query ->
        ViewModelCoroutine(4, this@SearchViewModel).invoke(this, query)
    }

    /** A result of [query] is being opened: the query goes into the search history. */
    @Suppress("UNCHECKED_CAST")
    fun search(query: String) {
        viewModelScope.launch(block = SearchQueryCoroutine(this, query, null, 0) as suspend CoroutineScope.() -> Unit)
    }
}
