package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import unnamed.HomeSection

/** The library's bottom navigation bar (tabs): one item for each home section the user keeps, up to all of them. */
class OtoBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BottomNavigationView(context, attrs) {
    override fun getMaxItemCount(): Int = HomeSection.getEntries().size
}
