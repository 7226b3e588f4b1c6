package com.pelvefen.music.models

import java.io.Serializable

/** A settings category: its title, its summary and its icon; it is handed to the sub-settings screen. */
data class Feature(val titleRes: Int, val descriptionRes: Int, val iconRes: Int) : Serializable
