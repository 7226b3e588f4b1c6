package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/** Card of the playlists screen (Favourites, History); its colour comes from the layout. */
class ColoredCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs)
