package com.pelvefen.music.crash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.CrashHandler
import unnamed.CrashReportTask
import unnamed.SystemInfoCollector

/**
 * The crash report screen's state: [state] is true while saved crash logs exist. The logs are
 * read once on creation (CrashReportTask stage 2); CrashReportTask stages 0 and 1 clear them.
 */
class CrashReportViewModel(
    @JvmField val crashHandler: CrashHandler,
    @JvmField val systemInfoCollector: SystemInfoCollector,
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(false)

    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = CrashReportTask(this, null, 2) as suspend CoroutineScope.() -> Unit)
    }
}
