/*
 * Builds the small layout's RemoteViews and reads the current song on the calling thread. It loads
 * the art inside App.instance.ioContext, then runs WidgetUpdateTask on the main thread with that
 * art and all the ids in iArr. Unlike WidgetMD4, it passes the bitmap directly rather than
 * wrapping it in WidgetAlbumInfo.
 */
package com.pelvefen.music.appwidgets

import android.widget.RemoteViews
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.service.MusicService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.KeyValuePair
import unnamed.MusicWidgetProvider
import unnamed.WidgetUpdateTask

/** Home-screen widget with square art; from API 31 each instance is sized from its own options. */
class WidgetMD5 : MusicWidgetProvider() {
    override fun getColors(): KeyValuePair<Int, Int> = KeyValuePair(R.drawable.widget_play, R.drawable.widget_pause)

    override fun getLayoutId(): Int = R.layout.widget_small

    override fun getWidgetName(): String = "WidgetMD5"

    override fun performUpdate(musicService: MusicService, iArr: IntArray) {
        val song = musicService.getCurrentSong()
        // views is created before the launch and handed to the task, so the same RemoteViews
        // instance is filled on the main thread once the art is ready.
        val views = RemoteViews(musicService.packageName, layoutId)
        App.instance.ioContext.launch {
            val artwork = loadArtwork(musicService, song)
            withContext(Dispatchers.Main) {
                WidgetUpdateTask(musicService, this@WidgetMD5, views, artwork, iArr, 2).invoke()
            }
        }
    }
}
