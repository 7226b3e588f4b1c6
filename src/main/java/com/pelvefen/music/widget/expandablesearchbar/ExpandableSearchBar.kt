package com.pelvefen.music.widget.expandablesearchbar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.search.SearchBar
import unnamed.SearchAnimations

/**
 * The main screen's search bar: the library's search bar, with the state of its own show, hide
 * and on-load animations ([animations], also read as [searchAnimations]).
 */
class ExpandableSearchBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SearchBar(context, attrs) {

    @JvmField
    val animations = SearchAnimations()

    @JvmField
    val searchAnimations = animations

    companion object {
        @JvmField
        var classInit = 0
    }
}
