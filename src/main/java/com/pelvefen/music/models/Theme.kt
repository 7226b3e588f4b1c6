package com.pelvefen.music.models

import androidx.appcompat.app.AppCompatDelegate

/** The app's light or dark look, stored under [storageKey] in "pref_dark_mode"; AppCompat's [nightMode] for it. */
enum class Theme(override val storageKey: String, val nightMode: Int) : EnumKey {
    LIGHT("light", AppCompatDelegate.MODE_NIGHT_NO),
    DARK("dark", AppCompatDelegate.MODE_NIGHT_YES),
    SYSTEM("system", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
}

/** The theme stored under [key], or SYSTEM for an unknown key. */
fun themeFromStorageKey(key: String): Theme = Theme.entries.firstOrNull { it.storageKey == key } ?: Theme.SYSTEM
