package com.pelvefen.music.fragments.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.pelvefen.music.App
import unnamed.AppSettings
import unnamed.SongRepository

/**
 * State behind the settings screens: the artist and genre splitting switches, which reload the
 * library when they change.
 */
class SettingsViewModel(
    application: Application,
    @JvmField val settings: Any,
    @JvmField val refresher: SongRepository,
) : AndroidViewModel(application) {

    constructor(application: Application) :
        this(application, AppSettings.getInstance(application), App.instance.musicRepository)

    /** Whether multiple artists per song are split. */
    @JvmField
    var enabled: Boolean = (settings as AppSettings).multiArtistSupport.readValue() as Boolean

    /** Whether multiple genres per song are split. */
    @JvmField
    var otherEnabled: Boolean = (settings as AppSettings).multiGenreSupport.readValue() as Boolean
}
