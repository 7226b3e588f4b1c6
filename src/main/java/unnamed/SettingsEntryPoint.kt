package unnamed

import com.pelvefen.music.App

/** Where the settings screens get the app's settings from. */
object SettingsEntryPoint {
    @JvmStatic
    fun get(): Any = AppSettings.getInstance(App.instance)
}
