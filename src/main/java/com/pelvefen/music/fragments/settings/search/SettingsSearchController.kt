package com.pelvefen.music.fragments.settings.search

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppSettings
import unnamed.DispatchingFlow
import unnamed.SettingsListController
import unnamed.SettingsListLambda

/** The settings search: the query typed in the settings screen's search box. */
class SettingsSearchController(@JvmField val context: Context, private val sectionIcons: Any?) : ViewModel() {
    @JvmField
    val queryState = MutableStateFlow("")

    /** The popular settings shown as chips for a blank query, read from resources on first use. */
    @JvmField
    val chips: Lazy<Any?> = lazy(SettingsListLambda(0, this))

    /** Every searchable settings entry. */
    @JvmField
    val settings = SettingsListController(context, AppSettings.getInstance(context))

    /** What the search shows for each query: the popular chips, the best matches with their count, or no match. */
    @JvmField
    val results: Flow<*> = DispatchingFlow(queryState, this, 6)
}
