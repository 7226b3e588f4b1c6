package unnamed

import android.content.Context

/**
 * The settings search index: every searchable setting with its page, kind and live summary, read
 * from the same preferences the settings screens show.
 */
class SettingsListController(@JvmField val context: Context, @JvmField val appPrefs: AppSettings) {
    @Suppress("UNCHECKED_CAST")
    val entries: List<SettingEntry> by lazy { SettingsListLambda(1, this).invoke() as List<SettingEntry> }
}
