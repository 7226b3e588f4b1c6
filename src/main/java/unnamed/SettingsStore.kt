package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** The app's default preferences, where the lists' sort orders live (ListSorter reads them). */
class SettingsStore(context: Context) {
    @JvmField val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
