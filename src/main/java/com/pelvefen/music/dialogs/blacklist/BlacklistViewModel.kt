package com.pelvefen.music.dialogs.blacklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.pelvefen.music.database.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.BlacklistEntry
import unnamed.BlacklistHelper
import unnamed.BlacklistRow
import unnamed.BlacklistUiState
import unnamed.DatabaseQuery
import unnamed.FileCopier
import unnamed.FolderSongCounts
import unnamed.MathUtils2
import unnamed.PlaylistSaveTask
import unnamed.WorkerContinuation

/**
 * Behind BlacklistDialog: [uiState] lists the excluded folders with how many songs of the media
 * index each holds, and the total, read again whenever the Blacklist table changes. [fileCopier]
 * (FileCopier kind 2) removes folders from the list; [removeQueue] is the same action, for one row.
 */
class BlacklistViewModel(
    @JvmField val fileCopier: FileCopier,
    @JvmField val repository: PlaylistSaveTask,
    @JvmField val helper: BlacklistHelper,
    @JvmField val database: Database,
) : ViewModel() {
    @JvmField
    val removeQueue: FileCopier = fileCopier

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: LiveData<BlacklistUiState> = database.invalidationTracker.createFlow("Blacklist").map {
        val entries = MathUtils2.queryAll(database.blacklistDao().database, true, false, DatabaseQuery(0)) as List<BlacklistEntry>
        val counts = withContext(Dispatchers.IO,
            WorkerContinuation(3, null, entries.mapTo(ArrayList()) { it.path }, helper) as suspend CoroutineScope.() -> FolderSongCounts)
        BlacklistUiState(entries.mapTo(ArrayList()) { BlacklistRow(it, counts.counts[it.path]) }, counts.total)
    }.asLiveData(Dispatchers.IO)
}
