package com.pelvefen.music.models

/** The app's light or dark look, stored under [storageKey] in "pref_dark_mode". */
enum class Theme(override val storageKey: String) : EnumKey {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system"),
}

/** The theme stored under [key], or SYSTEM for an unknown key. */
fun themeFromStorageKey(key: String): Theme = Theme.entries.firstOrNull { it.storageKey == key } ?: Theme.SYSTEM
