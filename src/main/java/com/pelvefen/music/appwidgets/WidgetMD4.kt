/*
 * Builds the small layout's RemoteViews on the calling thread, then loads the art inside
 * App.instance.ioContext. It switches to the main thread to run WidgetUpdateTask, with the art
 * wrapped in WidgetAlbumInfo, for every id in iArr. The song is read before the launch, so the art
 * belongs to the song that was current when the update was asked for.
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
import unnamed.WidgetAlbumInfo
import unnamed.WidgetUpdateTask

/** Home-screen widget: the album's art, read off the main thread, then the song and the buttons. */
class WidgetMD4 : MusicWidgetProvider() {
    override fun getColors(): KeyValuePair<Int, Int> = KeyValuePair(R.drawable.widget_play, R.drawable.widget_pause)

    override fun getLayoutId(): Int = R.layout.widget_small

    override fun getWidgetName(): String = "WidgetMD4"

    override fun performUpdate(musicService: MusicService, iArr: IntArray) {
        val song = musicService.getCurrentSong()
        val views = RemoteViews(musicService.packageName, layoutId)
        // launch returns at once, so performUpdate ends before any widget is drawn, and a later
        // update can start before this one's art arrives.
        App.instance.ioContext.launch {
            val albumInfo = WidgetAlbumInfo(loadArtwork(musicService, song))
            withContext(Dispatchers.Main) {
                WidgetUpdateTask(musicService, albumInfo, this@WidgetMD4, views, iArr, 1).invoke()
            }
        }
    }
}
