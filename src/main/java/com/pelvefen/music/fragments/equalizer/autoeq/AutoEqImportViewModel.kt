package com.pelvefen.music.fragments.equalizer.autoeq

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AutoEqManager
import unnamed.AutoEqSearch

/**
 * State of the AutoEq import screen: the search text typed so far ([source]) and the repository
 * its debounced value is looked up in.
 */
class AutoEqImportViewModel(
    val manager: AutoEqManager,
    val repository: AutoEqSearch,
) : ViewModel() {
    val source = MutableStateFlow("")
}
