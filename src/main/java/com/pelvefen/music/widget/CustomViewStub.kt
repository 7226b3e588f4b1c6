package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Invisible zero-size placeholder view that marks where a view is put later (a toolbar, a progress bar). */
class CustomViewStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    init {
        visibility = GONE
        setWillNotDraw(true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
