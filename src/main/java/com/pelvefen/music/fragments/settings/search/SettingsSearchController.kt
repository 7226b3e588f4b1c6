package com.pelvefen.music.fragments.settings.search

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The settings search: the query typed in the settings screen's search box. */
class SettingsSearchController(@JvmField val context: Context, private val sectionIcons: Any?) : ViewModel() {
    @JvmField
    val queryState = MutableStateFlow("")
}
