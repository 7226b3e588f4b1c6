package com.pelvefen.music.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import unnamed.ResourceSupplier
import unnamed.SettingsListLambda

/**
 * The background of a track row: the theme's background blended with the divider colour
 * (ResourceSupplier's default kind), and while the row is selected that drawable under the accent
 * colour (SettingsListLambda kind 7).
 */
class TrackBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @JvmField val backgroundDrawable: Drawable = ResourceSupplier(context, 3).invoke() as Drawable

    private val selectedDrawable: Drawable by lazy { SettingsListLambda(7, this).invoke() as Drawable }

    init {
        background = backgroundDrawable
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        background = if (selected) selectedDrawable else backgroundDrawable
    }

    companion object {
        @JvmField var backgroundId = 0
        @JvmField var classFlags = 0
    }
}
