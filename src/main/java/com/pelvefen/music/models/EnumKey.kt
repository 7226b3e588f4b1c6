package com.pelvefen.music.models

/** A choice kept in the settings as the string [storageKey]. */
interface EnumKey {
    val storageKey: String
}
