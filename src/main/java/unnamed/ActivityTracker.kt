package unnamed

import android.content.Context

/** Stand-in for the app store's review service connection, made on the application context. */
class ActivityTracker(@JvmField val context: Context)
