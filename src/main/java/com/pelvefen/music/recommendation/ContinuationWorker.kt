package com.pelvefen.music.recommendation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.WorkerContinuation

/** A maintenance worker whose work is WorkerContinuation's body [label], run on the IO dispatcher. */
abstract class ContinuationWorker(context: Context, params: WorkerParameters, private val label: Int) :
    CoroutineWorker(context, params) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO, WorkerContinuation(label, null, this) as suspend CoroutineScope.() -> Result)
}
