/*
 * Runs one action chosen by kind against a target captured at construction; the two PlayerHost
 * constructors fix kinds 26 and 27. The longest path is kind 16. It reads a delegate worker's
 * class name from the input data, builds that worker through the configured factory and looks up
 * its WorkSpec. It then starts constraint listening, whose job a kind-17 instance cancels once the
 * worker's future completes, and either starts the delegate or settles the future with Failure or
 * RetryResult. Kind 1 copies stored app locales to the platform once on API 33 and above, and kind
 * 3 counts down a latch under its lock. Most other kinds forward to one or two calls on the
 * target.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.LocaleList
import android.view.View

import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.slider.Slider

import java.util.ArrayList
import androidx.work.ListenableWorker.Result.Failure

/**
 * Kinds 1, 3 to 7, 9 to 11 and 14 to 27 of DelegatingRunnable, moved out unchanged: library runnables
 * that had been merged into it (AppCompat's app-locale sync, WorkManager's
 * ConstraintTrackingWorker and CoroutineWorker steps, media3 ExoPlayer's internal messages, audio
 * session and analytics steps, Material's Slider, carousel and password end icon, AppCompat's
 * popup dismiss, the transition views' visibility). They read those libraries'
 * internals, so this file stays pending; kinds 11 and 14 are posted by the Material copies
 * LayoutChangeListener and PasswordToggleDelegate, and no app code posts any of these kinds.
 * The kind picks the action. The target must be the type that kind casts to, or the cast throws.
 */
class DelegatingLibraryRunnable(val kind: Int, val target: Any) : Runnable {

    /**
     * Kind 26 with the host as target; the int argument is dropped.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(host: PlayerHost, ignored: Int) : this(26, host)

    /**
     * Kind 27 keeps only the message as target, not the host; run delivers it through
     * PlayerHost.deliver.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(host: PlayerHost, message: PlayerMessage) : this(27, message)

    override fun run() {
        // The when has no else branch, so kinds 2, 8, 13 and any kind not listed do nothing.
        when(kind) {
            1 -> run {
                val context = target as Context
                val sdkInt = Build.VERSION.SDK_INT
                // Below API 33 the whole sync is skipped, yet localesSynced is still set below.
                if (sdkInt >= 33) {
                    val componentName = ComponentName(
                        context,
                        "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    val status = context.packageManager.getComponentEnabledSetting(componentName)

                    // Copies the stored locales to the platform once, then enables the holder service.
                    if (status != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        val locales: LocaleInfo = if (sdkInt >= 33) {
                            var localeManager: Any? = null
                            // The locale service comes from the first live delegate with a
                            // non-null context; cleared references and null contexts are passed
                            // over. With none found, the current locales count as empty.
                            for (delegateRef in ActivityDelegate.activeDelegates) {
                                val delegate = delegateRef.get() ?: continue
                                val delegateContext = (delegate as ActivityDelegateImpl).context
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale")
                                    break
                                }
                            }
                            if (localeManager != null) {
                                val localeList: LocaleList = LocaleManagerApi.getApplicationLocales(localeManager)
                                LocaleInfo(PlatformLocaleList(localeList))
                            } else {
                                LocaleInfo.EMPTY
                            }
                        } else {
                            ActivityDelegate.requestedLocales ?: LocaleInfo.EMPTY
                        }
                        // Platform locales take priority: stored tags are applied only when the
                        // platform list is empty. The service is enabled either way.
                        if (locales.impl.localeList.isEmpty) {
                            val storedLocales = LocaleStorage.readStoredLocales(context)
                            val localeManager = context.getSystemService("locale")
                            if (localeManager != null) {
                                LocaleManagerApi.setApplicationLocales(
                                    localeManager,
                                    LocaleListApi.forLanguageTags(storedLocales)
                                )
                            }
                        }
                        // DONT_KILL_APP keeps the process running while the component state
                        // changes.
                        context.packageManager.setComponentEnabledSetting(
                            componentName,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                ActivityDelegate.localesSynced = true
            }
            3 -> run {
                // Decrements only while the latch isn't done. Reaching exactly 0 completes it, and
                // going below 0 records an IllegalStateException instead. For example, count 1
                // goes to 0 and completes, while count 0 goes to -1 and stores the error. The
                // inner synchronized takes the same lock again, which JVM monitors allow.
                val latch = target as CountdownLatch
                synchronized(latch.lock) {
                    if (!latch.done) {
                        val remaining = --latch.count
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(latch.lock) {
                                    latch.error = error
                                }
                            } else {
                                latch.complete()
                            }
                        }
                    }
                }
            }
            4 -> run { with(target as ReceiverHolder) { (context as Context).unregisterReceiver(receiver as BroadcastReceiverHolder) } }
            5 -> run { with(target as BroadcastReceiverHolder) { if (owner.ready) host.controller.notifyState(3, false) } }
            6 -> run { (target as PlaybackSession).finish() }
            7 -> run {
                val audioRouteManager = target as AudioRouteManager
                // Acts only when running on the manager's target thread; on any other thread this
                // kind does nothing.
                if (Thread.currentThread() == audioRouteManager.target) {
                    audioRouteManager.postAndFlush(-1, CompletionSignal(3))
                }
            }
            9 -> run {
                val slider = target as Slider
                // Index -1 leaves no thumb active, and invalidate then redraws the slider.
                slider.setActiveThumbIndex(-1)
                slider.invalidate()
            }
            // Posts the holder itself onto its owner.
            10 -> run { with(target as BillingLauncher) { owner.post(this) } }
            11 -> run { (target as CarouselLayoutManager).`a҅`() }
            // Switches to EMPTY only in PICKER mode when the controller reports no cast devices.
            12 -> run { with(target as PlaylistView) { if (mode == PlaylistMode.PICKER && controller.getCastDevices().isEmpty()) { setState(ViewState2.EMPTY) } } }
            14 -> run { (target as PasswordToggleDelegate).apply(shouldShow = true) }
            // Runs the stored runnable at most once, since it is cleared afterwards; a null
            // runnable makes this a no-op.
            15 -> run { with(target as ActionHolder) { runnable?.run(); runnable = null } }
            16 -> run {
                val worker = target as ConstraintTrackingWorker
                // Nothing happens once the future is cancelled. A missing or empty class name is
                // logged and fails; a factory returning null, or no WorkSpec for the id, also
                // fails.
                if (worker.future.value !is CancelledState) {
                    val argument = worker.`ā`.inputData.values["androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"]
                    val className = argument as? String
                    val logger = WorkLogger.get()
                    if (className != null && className.length != 0) {
                        val delegate = worker.`ā`.workerFactory.createWorker(worker.`ã`, className, worker.`ȧ`)
                        worker.delegate = delegate
                        if (delegate == null) {
                            worker.future.set(Failure())
                        } else {
                            val workManager = WorkManagerCore.getInstance(worker.`ã`)
                            val workSpecDao = workManager.database.workSpecDao()
                            val workSpec = workSpecDao.getWorkSpec(worker.`ā`.id.toString())
                            if (workSpec == null) {
                                worker.future.set(Failure())
                            } else {
                                val tracker = ConstraintsTracker(workManager.trackers)
                                val dispatcher = workManager.workTaskExecutor.taskCoroutineDispatcher
                                val job = ConstraintsListening.listen(tracker, workSpec, dispatcher, worker)
                                // When the worker's future completes, the listener runs a kind-17
                                // instance that cancels the constraint job.
                                worker.future.addListener(DelegatingLibraryRunnable(17, job), SimpleExecutor(1))
                                // Constraints met now: the delegate starts, and its result is
                                // handled by a WorkerRunnable of kind 9 on the background
                                // executor. Otherwise the future gets RetryResult at once.
                                if (tracker.constraintsMet(workSpec)) {
                                    try {
                                        val startFuture = worker.delegate!!.startWork()
                                        startFuture.addListener(WorkerRunnable(worker, 9, startFuture), worker.`ā`.backgroundExecutor)
                                    } catch (e: Throwable) {
                                        // If startWork throws, the outcome is retry or failure,
                                        // depending on a flag read under this lock.
                                        synchronized(worker.`ä`) {
                                            if (worker.`ả`) {
                                                worker.future.set(RetryResult())
                                            } else {
                                                worker.future.set(Failure())
                                            }
                                        }
                                    }
                                } else {
                                    worker.future.set(RetryResult())
                                }
                            }
                        }
                    } else {
                        logger.error(ConstraintTrackingLogs.TAG, "No worker to delegate to.")
                        worker.future.set(Failure())
                    }
                }
            }
            17 -> run { (target as ConstraintJob).cancel(null) }
            // Acts only when the future already holds CancelledState.
            18 -> run { val worker = target as CoroutineWorker; if (worker.`ä`.value is CancelledState) {worker.`ȧ`.cancel(null)} }
            19 -> run {
                val playlistHandler = target as PlaylistHandler
                // Stops the owner, drops every pending callback and message, then clears the
                // handler.
                playlistHandler.owner.stop()
                playlistHandler.handler?.removeCallbacksAndMessages(null)
                playlistHandler.handler = null
            }
            20 -> run { val passThroughFunction = target as PassThroughFunction; passThroughFunction.dispatch(passThroughFunction.now(),1028,CompletionSignal(14)); passThroughFunction.owner.flush() }
            // Releases the queue only once elapsed reaches 300000 ms, then restarts the count at
            // 0. At 299999 nothing happens.
            21 -> run { val audioTask = target as AudioTask; if (audioTask.elapsed >= 300000L) { audioTask.queue.release(); audioTask.elapsed = 0L } }
            // INVISIBLE hides the views but keeps their layout space.
            22 -> run { (target as ArrayList<*>).setViewsVisibility(View.INVISIBLE) }
            23 -> run { (target as PlaylistBinder).onDetached() }
            // Reads the popup state once and passes that same value to apply and to flag.
            24 -> run { with(target as Dismisser) { val isActive = owner.isPopupShowing; apply(isActive); flag = isActive } }
            // generateAudioSessionId returns -1 on failure, which is stored as 0. The callback is
            // posted only if the handler's looper thread is still alive.
            25 -> run { val playerImpl = target as PlayerImpl; val sessionId = ContextProvider.get(playerImpl.context).generateAudioSessionId().let { if (it == -1) 0 else it }; playerImpl.clock.target = sessionId; val callback = CallbackRunnable(playerImpl.clock, sessionId, 0); with(playerImpl.clock.owner as HandlerWrapper) { if (handler.looper.thread.isAlive) {post(callback)} } }
            26 -> run { with((target as PlayerHost).player) { dispatch(now(), 1034, CompletionSignal(27)) } }
            27 -> run {
                val message = target as PlayerMessage
                // A delivery error is logged and then rethrown wrapped in a RuntimeException, so
                // the failure surfaces on the thread running this.
                try {
                    PlayerHost.deliver(message)
                } catch (e: PlayerError) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
        }
    }
}
