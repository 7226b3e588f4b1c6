package com.pelvefen.music.widget.snackbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame that snackbars are shown in, above the player sheet. */
class SnackbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
