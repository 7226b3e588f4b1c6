/*
 * Runs an update check each time the observed lifecycle starts. handleUpdateInfo does the work on
 * the IO dispatcher and classifies it into a Step, and onStart acts on that Step on the main
 * thread. Shared state includes finished, which stops later checks, and listenerRegistered, which
 * keeps the install-state listener from being added or removed twice. register must be called
 * first so that the lifecycle is kept and onStart is delivered. onDestroy removes the listener and
 * drops the lifecycle.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateManager(
    private val managerProvider: ConstantProvider,
    private val settings: SettingsSource,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val scope: DispatchLambda
) : DefaultLifecycleObserver {
    /**
     * This is read after the IO work completes, to check whether the owner is still started, and
     * it is cleared in onDestroy.
     */
    private var lifecycle: Lifecycle? = null

    private val listener = InstallStateListener(this)

    private var listenerRegistered = false

    /**
     * This is written inside handleUpdateInfo on an IO thread and read in onStart on the main
     * thread.
     */
    @Volatile
    private var finished = false

    fun register(owner: LifecycleOwner) {
        lifecycle = owner.lifecycle
        owner.lifecycle.addObserver(this)
    }

    fun unregisterListener() {
        if (!listenerRegistered) return

        val manager = managerProvider.get() as UsageReportingClient
        // The manager is locked before its options, in the same order used when the listener is
        // added.
        synchronized(manager) {
            val options = manager.options
            synchronized(options) {
                options.logger.logInfo("unregisterListener")
                options.listeners.remove(listener)
                options.flush()
            }
        }

        listenerRegistered = false
    }

    override fun onStart(owner: LifecycleOwner) {
        // Once finished is set, every later start skips the check entirely.
        if (finished) return

        owner.lifecycleScope.launch {
            val step = withContext(Dispatchers.IO) {
                handleUpdateInfo(this@UpdateManager)
            }

            when (step) {
                NoUpdate -> Unit
                InstallReady -> {
                    unregisterListener()

                    lifecycle?.let {
                        // The lifecycle may have stopped while the IO work ran, so scope is
                        // invoked only if the owner is still at least STARTED.
                        if (it.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            scope()
                        }
                    }
                }
                is InstallRequired -> {
                    val info = step.info

                    // Before starting an update, register a listener for the update state.
                    if (!listenerRegistered) {
                        val manager = managerProvider.get() as UsageReportingClient
                        synchronized(manager) {
                            val options = manager.options
                            synchronized(options) {
                                options.logger.logInfo("registerListener")
                                options.listeners.add(listener)
                                options.flush()
                            }
                        }
                        listenerRegistered = true
                    }

                    // Resolve the update manager again before launching the flow.
                    managerProvider.get()

                    val pending = info.pendingIntent

                    // intentSent keeps a later start from relaunching the same intent. When there
                    // is no intent, or it was already sent, the listener registered above is
                    // removed again.
                    if (pending != null && !info.intentSent) {
                        info.intentSent = true
                        launcher.launch(IntentSenderRequest.Builder(pending.intentSender).build())
                    } else {
                        unregisterListener()
                    }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        unregisterListener()
        lifecycle = null
    }

    companion object {
        /**
         * A resolve failure sets finished and returns NoUpdate. Status 11 returns InstallReady
         * without setting finished. Update type 2 with a pending intent returns InstallRequired,
         * unless the same version was prompted recently.
         */
        internal suspend fun handleUpdateInfo(manager: UpdateManager): Step {
            val info = runCatching {
                UpdateInfo.resolve(manager.managerProvider.get() as UsageReportingClient)
            }.getOrNull()

            // Unable to fetch update info; nothing more to do.
            if (info == null) manager.finished = true
            else if (info.status == 11) return InstallReady
            else {
                if (info.updateType == 2) {
                    val pending = info.pendingIntent

                    // Don't prompt again for the same version within three days.
                    if (pending != null) {
                        val previousVersion = info.version
                        val settings = manager.settings as AppSettings
                        if (previousVersion == settings.updateVersionPref.currentValue) {
                            // 259200000 ms is 3 days. If the prompt was at t and the time is now
                            // t+100000000, the difference is under the limit, so the result is
                            // NoUpdate and checking ends.
                            if (System.currentTimeMillis() - (settings.lastPromptTimePref.currentValue as Long) < 259200000L) {
                                manager.finished = true
                                return NoUpdate
                            }
                        }

                        // Recording the version and time here starts the three-day throttle from
                        // this prompt.
                        settings.updateVersionPref.writeValue(info.version)
                        settings.lastPromptTimePref.writeValue(System.currentTimeMillis())
                        return InstallRequired(info)
                    }
                }

                // Type 3 leaves finished false, so the check repeats on the next start. Any other
                // type ends checking.
                manager.finished = info.updateType != 3
            }

            return NoUpdate
        }
    }
}
