package com.pelvefen.music.appwidgets

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.service.MusicService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.KeyValuePair
import unnamed.MusicWidgetProvider
import unnamed.WidgetUpdateTask2

/**
 * Home-screen card: the art beside a panel in the art's average colour; its rows and the
 * favourite button follow the widget's size (WidgetUpdateTask2).
 */
class WidgetCardColored : MusicWidgetProvider() {
    override fun getColors(): KeyValuePair<Int, Int> = KeyValuePair(R.drawable.widget_play, R.drawable.widget_pause)

    override fun getLayoutId(): Int = R.layout.io

    override fun getWidgetName(): String = "WidgetCardColored"

    override fun performUpdate(musicService: MusicService, iArr: IntArray) {
        val song = musicService.getCurrentSong()
        App.instance.ioContext.launch {
            val artwork = loadArtwork(musicService, song)
            val color = artwork?.let { Bitmap.createScaledBitmap(it, 1, 1, true).getPixel(0, 0) } ?: DEFAULT_COLOR
            withContext(Dispatchers.Main) {
                val manager = AppWidgetManager.getInstance(musicService)
                for (id in iArr) {
                    WidgetUpdateTask2(manager, id, this@WidgetCardColored, musicService, color, artwork, musicService.isPlaying()).invoke()
                }
            }
        }
    }

    companion object {
        const val stable = 0
        /** The panel's colour when the song has no art. */
        const val DEFAULT_COLOR = 0xFF37474F.toInt()
    }
}
