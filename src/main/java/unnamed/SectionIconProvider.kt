package unnamed

import android.content.Context

class SectionIconProvider(
    preferences: ContentMarker,
    val context: Context
) {
    val storage = preferences as AppSettings

    /**
     * Built once on first access, in SettingsPage.entries order.
     */
    val icons by lazy { SettingsPage.entries.map { it.getIcon(context) } }
}
