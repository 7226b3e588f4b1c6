package com.pelvefen.music.dialogs.scan

import android.app.Application
import androidx.lifecycle.MutableLiveData
import unnamed.AppExecutors
import unnamed.ApplicationViewModel
import unnamed.EventRouter
import unnamed.ConnectionListener
import unnamed.SongToolsModel
import unnamed.SwitchTask

/**
 * The folder scan behind [ScanMediaDialog]: the media index scans every file under a folder
 * (SwitchTask kind 25, through MediaScannerConnection), and each success the scan emits is kept in
 * [store] (EventRouter kind 1), which the dialog shows.
 */
class ScanMediaViewModel(application: Application) : ApplicationViewModel(application) {
    @JvmField
    val store = MutableLiveData<Any?>()

    @JvmField
    val scanner = SongToolsModel(application)

    private val router = EventRouter(this, 1)

    init {
        (scanner.results as ConnectionListener).observeForever(router)
    }

    fun scan(path: String) {
        AppExecutors.INSTANCE.execute(SwitchTask(path, 25, scanner))
    }

    override fun onCleared() {
        (scanner.results as ConnectionListener).removeObserver(router)
    }
}
