package com.pelvefen.music.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.google.android.material.textview.MaterialTextView
import unnamed.TextSwapListener

/**
 * Text view whose text changes by a fade: the old text fades out, [pendingText] is set between
 * the two passes of [textAnimation] and fades in. Before the view is laid out the text is set at
 * once.
 */
class FadeInFadeOutTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialTextView(context, attrs) {

    @JvmField
    var pendingText: CharSequence? = null

    @JvmField
    val textAnimation: Animation = AlphaAnimation(1f, 0f).apply {
        duration = 150L
        repeatCount = 1
        repeatMode = Animation.REVERSE
    }

    fun setTextToAnimate(text: CharSequence?) {
        if (!isLaidOut) {
            pendingText = text
            setText(text)
            return
        }
        if (TextUtils.equals(pendingText, text)) return
        clearAnimation()
        pendingText = text
        textAnimation.setAnimationListener(TextSwapListener(this))
        startAnimation(textAnimation)
    }
}
