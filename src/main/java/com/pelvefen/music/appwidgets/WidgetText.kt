/*
 * Updates the text-only widget without loading any art. It hides the image view, then posts
 * DispatchRunnable3 to the main looper, handing it this provider, the service, the views and the
 * ids.
 */
package com.pelvefen.music.appwidgets

import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import com.pelvefen.music.R
import com.pelvefen.music.service.MusicService
import unnamed.DispatchRunnable3
import unnamed.KeyValuePair
import unnamed.MusicWidgetProvider

/** Home-screen widget with text only: the song, its artist and the player's buttons. */
class WidgetText : MusicWidgetProvider() {
    override fun getColors(): KeyValuePair<Int, Int> = KeyValuePair(R.drawable.widget_play, R.drawable.widget_pause)

    override fun getLayoutId(): Int = R.layout.widget_small

    override fun getWidgetName(): String = "WidgetText"

    override fun performUpdate(musicService: MusicService, iArr: IntArray) {
        val views = RemoteViews(musicService.packageName, layoutId)
        // 8 is View.GONE, so the image view takes no space in the layout.
        views.setViewVisibility(R.id.image, 8)
        // post returns at once; the runnable runs later on the main thread, after performUpdate
        // has already returned.
        Handler(Looper.getMainLooper()).post(DispatchRunnable3(this, musicService, views, iArr, 6))
    }

    companion object {
        const val UPDATE_FLAG = 0
    }
}
