package com.pelvefen.music.fragments.stats

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import unnamed.ListeningStatsRepository
import unnamed.StatsWindow
import unnamed.ViewModelCoroutine

/**
 * The listening stats screen's model: the chosen window (the week at first) and the stats of that
 * window, computed from [repository] again each time the window changes (ViewModelCoroutine case 2).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ListeningStatsViewModel(@JvmField val repository: ListeningStatsRepository) : ViewModel() {
    @JvmField
    val windowState = MutableStateFlow(StatsWindow.WEEK)

    @JvmField
    val statsSource: Flow<Any?> = windowState.transformLatest(ViewModelCoroutine(2, this))
}
