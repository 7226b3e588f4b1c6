package com.pelvefen.music.backup

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BackupWriter
import unnamed.WorkerContinuation

/**
 * Writes a backup archive into the folder chosen in the settings, on the schedule the settings set
 * ("periodic_backup"). The work itself is WorkerContinuation's periodic-backup body.
 */
class PeriodicBackupWorker(
    val appContext: Context,
    params: WorkerParameters,
    val backupWriter: BackupWriter,
) : CoroutineWorker(appContext, params) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result = withContext(
        Dispatchers.IO,
        WorkerContinuation(21, null, this) as suspend CoroutineScope.() -> Result,
    )
}
