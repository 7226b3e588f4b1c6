package unnamed

import android.app.PendingIntent

/** What the update check found: the store's install status and update type, and the flow to launch. */
class UpdateInfo(
    val status: Int,
    val updateType: Int,
    val pendingIntent: PendingIntent?,
    val version: Int,
) {
    /** Set once the flow of this info has been launched, so it is not launched twice. */
    var intentSent = false

    companion object {
        /**
         * The update check. No app store is part of this build (see README), so it answers as a
         * store with nothing newer: update type 1 (not available) at the installed version.
         */
        fun resolve(client: UsageReportingClient): UpdateInfo {
            val context = client.context
            val installed = context.packageManager.getPackageInfo(context.packageName, 0)
            return UpdateInfo(0, 1, null, installed.longVersionCode.toInt())
        }
    }
}

/** The next step of UpdateManager after a check. */
sealed interface Step

/** Nothing to do. */
object NoUpdate : Step

/** An update is downloaded and waits to be installed. */
object InstallReady : Step

/** The store offers an update whose flow [info] launches. */
class InstallRequired(val info: UpdateInfo) : Step

/** Listens to install states for [manager] while an update flow runs; the store sends none here. */
class InstallStateListener(val manager: UpdateManager)
