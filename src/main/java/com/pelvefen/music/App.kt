package com.pelvefen.music

import android.app.Application
import android.content.Context
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.pelvefen.music.backup.PeriodicBackupWorker
import com.pelvefen.music.loaders.MusicWorker
import com.pelvefen.music.recommendation.AffinityRefreshWorker
import com.pelvefen.music.recommendation.CoOccurrenceRefreshWorker
import com.pelvefen.music.recommendation.LibraryCleanupWorker
import com.pelvefen.music.recommendation.ModeDiscoveryWorker
import com.pelvefen.music.recommendation.PlayEventRetentionWorker
import com.pelvefen.music.service.MusicService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.AppModule
import unnamed.AppSettings
import unnamed.GeneratedComponentProvider
import unnamed.GlobalNotifier
import unnamed.AppStartupTask
import unnamed.BackgroundTaskLambda
import unnamed.BillingConfig
import unnamed.CrashHandler
import unnamed.DaoModule
import unnamed.DebouncedChangeObserver
import unnamed.DeferredTask
import unnamed.MusicBackgroundJob
import unnamed.MusicPlayer
import unnamed.PlaybackQueueControls
import unnamed.ResultCallback6
import unnamed.ProviderWorkerFactory
import unnamed.QueuePersistence
import unnamed.QueueRestorer
import unnamed.ScopeWrapper
import unnamed.ServiceFactory2
import unnamed.TimerViewModel
import unnamed.SongRepository
import unnamed.SongsListHost
import unnamed.UpdateChecker
import unnamed.checkServicesAfterStartup

/**
 * The application. It builds the app component, takes its own fields from it, installs the crash
 * handler and starts the start-up work: AppStartupTask, the warm-up of the preference files, the
 * maintenance workers, the open count, the library load and sync and the services check.
 */
class App : Application(), Configuration.Provider, GeneratedComponentProvider {
    lateinit var component: AppComponent
    lateinit var crashHandler: CrashHandler
    /** The app-wide library reload signal, one per component. */
    val globalNotifier: GlobalNotifier get() = component.globalNotifierProvider.get() as GlobalNotifier
    lateinit var billingConfig: BillingConfig
    lateinit var appReviewManager: UpdateChecker
    lateinit var musicRepository: SongRepository
    /** The start-up's bump of the open count (BackgroundTaskLambda 0), which sets the review check's flag. */
    lateinit var openCountJob: Job

    /** The scope of the start-up work; it lives as long as the process. */
    @JvmField
    val ioContext: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The service the activity has bound, set by MusicServiceViewModel while it is bound. */
    @JvmField
    var service: MusicService? = null

    /** The player of the bound service, or null while no service is bound. */
    val current: MusicPlayer?
        get() = service?.activePlayer

    /** Hilt's entry points and the service's component manager read the app component through this. */
    override fun generatedComponent(): Any = component

    /**
     * The workers are built by the component's worker factories, found by the worker's class name. The default process is
     * named after the package, as the device's package manager names the app's process.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setDefaultProcessName(packageName).setWorkerFactory(ProviderWorkerFactory(mapOf(
            AffinityRefreshWorker::class.java.name to component.affinityRefreshWorkerFactory,
            CoOccurrenceRefreshWorker::class.java.name to component.coOccurrenceRefreshWorkerFactory,
            LibraryCleanupWorker::class.java.name to component.libraryCleanupWorkerFactory,
            ModeDiscoveryWorker::class.java.name to component.modeDiscoveryWorkerFactory,
            MusicWorker::class.java.name to component.musicWorkerFactory,
            PeriodicBackupWorker::class.java.name to component.periodicBackupWorkerFactory,
            PlayEventRetentionWorker::class.java.name to component.playEventRetentionWorkerFactory,
        ))).build()

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = this
        Companion.applicationContext = this
        component = AppComponent(AppModule(this), DaoModule())
        crashHandler = component.crashHandler.get() as CrashHandler
        billingConfig = component.suggestionCatalog.get() as BillingConfig
        appReviewManager = component.updateChecker.get() as UpdateChecker
        musicRepository = component.songRepository.get() as SongRepository
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        // The stored theme's night mode from the start, so that a screen opened before the main one has it too.
        AppCompatDelegate.setDefaultNightMode(AppSettings.getInstance(this).getTheme().nightMode)
        // The play queue's store is the component's one, read by the screens before a service binds.
        PlaybackQueueControls.store = component.timerViewModel.get() as TimerViewModel

        ioContext.launch { DeferredTask(2, this@App).run() }
        // The queue of the last run comes back; from then on each change of it is saved.
        ioContext.launch { (component.queueRestorer.get() as QueueRestorer).restoreQueue() }
        QueuePersistence.startObserving(component.queuePersistence.get() as QueuePersistence, ScopeWrapper(ioContext.coroutineContext))
        launchTask(AppStartupTask(this, null))
        launchTask(MusicBackgroundJob(1, null, this))
        openCountJob = launchTask(BackgroundTaskLambda(this, null, 0))
        for (label in 1..2) launchTask(BackgroundTaskLambda(this, null, label))
        // A blacklist change reloads the library and schedules the cleanup of what left it.
        (component.songsListHost.get() as SongsListHost).changes.observeForever(ResultCallback6 {
            for (label in 1..2) launchTask(BackgroundTaskLambda(this, null, label))
        })
        ioContext.launch { checkServicesAfterStartup(this@App) }
        // A change of the media index (songs added, changed or deleted) sends the library reload signal and syncs the library,
        // as does the start.
        MusicWorker.enqueue(this)
        contentResolver.registerContentObserver(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, true, DebouncedChangeObserver(this, ServiceFactory2(1, this)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchTask(task: Any): Job {
        return ioContext.launch(block = task as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        lateinit var instance: App

        @JvmField
        var appContext: Context? = null

        @JvmField
        var applicationContext: Context? = null

        @JvmStatic
        val appSettings: AppSettings
            get() = AppSettings.getInstance(instance)
    }
}
