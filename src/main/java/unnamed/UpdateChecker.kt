/*
 * Decides at most once per arming of shouldCheck whether to start an update flow, and does so only
 * if the count returned by settings.refresh() is at least 4 and 30 days have passed since the last
 * recorded check. When both gates pass, it fetches a callback and its task, runs the flow on the
 * main thread, and then records the check time.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateChecker(@JvmField val managerProvider: SettingsSource, private val updateTask: ConstantProvider) {
    @JvmField var shouldCheck = false
    suspend fun checkForUpdate(activity: Activity) {
        // Each true value allows one pass; the flag is cleared before the gates, so a pass that
        // fails a gate still uses it up.
        if (!shouldCheck) return else shouldCheck = false
        val settings = managerProvider as AppSettings
        val usageCountCheck = settings.refresh() >= 4
        val currentTime = System.currentTimeMillis()
        val lastCheckTime = settings.lastCheckTimePref.currentValue as Long
        // 2592000000 ms is 30 days; with a last check at 0, a current time of 2592000000 passes
        // because the test uses >=.
        val monthPastCheck = currentTime - lastCheckTime >= 2592000000L
        val shouldCheckCurrent = usageCountCheck && monthPastCheck
        if (!shouldCheckCurrent) return
        // A failure or null from get() or task is swallowed and skips the flow, but an exception
        // thrown by launchFlow is not caught here.
        runCatching {
            updateTask.get() as ActivityCallback
        }.getOrNull()?.let { info ->
            runCatching {
                info.task
            }.getOrNull()?.let { result ->
                withContext(Dispatchers.Main) {
                    info.launchFlow(activity, result)
                }
            }
        }
        // The time is saved even when no callback or task was obtained, so the next check waits
        // another 30 days.
        settings.lastCheckTimePref.writeValue(System.currentTimeMillis())
    }
}
