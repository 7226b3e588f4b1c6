package unnamed

import android.content.Context

/** The settings store MainActivityViewModel is built with (ModelProvider case 10); nothing reads from it yet. */
class SettingsStore(context: Context)
