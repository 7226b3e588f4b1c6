package com.pelvefen.music.appwidgets

import android.os.Handler
import android.os.Looper
import android.widget.RemoteViews
import com.pelvefen.music.R
import com.pelvefen.music.service.MusicService
import unnamed.DispatchRunnable3
import unnamed.ImageTarget
import unnamed.KeyValuePair
import unnamed.MusicWidgetProvider
import unnamed.SongUtils

/** Home-screen widget: the song as text beside the artist's image, which loads after the text. */
class WidgetTextWithImage : MusicWidgetProvider() {
    /** The image load in flight; the next update clears it before starting its own. */
    @JvmField var target: ImageTarget? = null

    override fun getColors(): KeyValuePair<Int, Int> = KeyValuePair(R.drawable.widget_play, R.drawable.widget_pause)

    override fun getLayoutId(): Int = R.layout.widget_small

    override fun getWidgetName(): String = "WidgetTextWithImage"

    override fun performUpdate(musicService: MusicService, iArr: IntArray) {
        val song = musicService.getCurrentSong()
        val views = RemoteViews(musicService.packageName, layoutId)
        updateViews(musicService, views, null, SongUtils.isFavorite(musicService, song), musicService.isPlaying())
        updateWidget(musicService, iArr, views)
        Handler(Looper.getMainLooper()).post(DispatchRunnable3(musicService, this, views, iArr, 7))
    }

    companion object {
        const val UPDATE_FLAG = 0
    }
}
