package unnamed

import android.app.Activity

/**
 * Stand-in for the app store's in-app review host, which this build has no store for: it never
 * has a review to offer, so UpdateChecker launches no review flow. [tracker] is its connection to
 * the store's review service.
 */
class ActivityCallback(@JvmField val tracker: ActivityTracker) {
    /** The review the store offers for this launch; the stand-in has none. */
    val task: Any? get() = null

    /** Shows the store's review flow for [reviewInfo]; with no store there is nothing to show. */
    fun launchFlow(activity: Activity, reviewInfo: Any) = Unit
}
