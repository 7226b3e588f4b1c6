package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import unnamed.LayoutChangeHandler
import unnamed.TrackAction

/**
 * Holds the main screen's play button: a floating action button whose icon shows the [mode] that
 * the current list plays in. Clicks and long clicks on the button reach this parent's listeners.
 * [setFabVisible] shows or hides the button, after the next layout if none has happened yet.
 */
class PlayButtonParent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @JvmField val fab = FloatingActionButton(context)
    @JvmField var mode: TrackAction? = null
    /** A show (true) or hide (false) waiting for the first layout. */
    @JvmField var pendingVisibility: Boolean? = null

    val icon: ImageView get() = fab

    init {
        addView(fab, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        fab.setOnClickListener { performClick() }
        fab.setOnLongClickListener { performLongClick() }
    }

    fun setFabVisible(visible: Boolean) {
        if (isLaidOut && !isLayoutRequested) {
            if (visible) fab.show() else fab.hide()
        } else {
            pendingVisibility = visible
            addOnLayoutChangeListener(LayoutChangeHandler(3, this))
        }
    }

    companion object {
        @JvmField var tagKey = 0
        @JvmField var classInit = 0
    }
}
