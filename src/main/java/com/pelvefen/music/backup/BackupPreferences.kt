package com.pelvefen.music.backup

import kotlin.jvm.internal.DefaultConstructorMarker

/** preferences.json of a backup archive: the kept settings, each with its value's type. */
data class BackupPreferences(@JvmField val values: List<PreferenceEntry>) {

    /** Java's form of the default: bit 0 of [mask] leaves the list empty. */
    constructor(values: List<PreferenceEntry>?, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0 || values == null) emptyList() else values)
}
