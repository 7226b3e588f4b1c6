package com.pelvefen.music.backup

/** One setting: its key, its type ("boolean", "int", "long", "float", "string", "stringSet") and its value as text. */
data class PreferenceEntry(@JvmField val key: String, @JvmField val type: String, @JvmField val value: String)
