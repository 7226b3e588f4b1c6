package unnamed

import android.app.Application

/**
 * The model that background song tools report to (SwitchTask's folder scan, lyrics fetch and
 * lookup): they run against [app] and post their loading, success or error states on [results].
 */
class SongToolsModel(@JvmField val app: Application) {
    @JvmField
    val results = ConnectionListener()
}
