package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar that follows the scroll of the list below it. Scroll listeners add each dy to
 * [scrollOffset] and call [updateOffset]; a scroll view sets [scrollOffset] to its scrollY and
 * calls [refreshScroll]. The bar is lifted while the content is scrolled away from the top.
 */
open class OtoAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppBarLayout(context, attrs) {

    @JvmField
    var scrollOffset = 0

    fun updateOffset() {
        setLifted(scrollOffset > 0)
    }

    fun refreshScroll() {
        if (scrollOffset < 0) scrollOffset = 0
        updateOffset()
    }
}
