package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.TaskRunnable2

/**
 * A counter's text: each new value pops the text up a little and back to full scale
 * (TaskRunnable2 kind 19) over 200 ms.
 */
class OdometerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setValue(text: CharSequence) {
        if (text.toString() == getText().toString()) return
        setText(text)
        animate().scaleX(1.1f).scaleY(1.1f).setDuration(70L).withEndAction(TaskRunnable2(19, this)).start()
    }
}
