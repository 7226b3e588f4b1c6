/*
 * Updates every id in iArr synchronously. It reads the current song, loads its art and checks
 * whether it is a favourite, all on the calling thread, then writes these with the play state into
 * a single RemoteViews that updateWidget pushes to the widgets.
 */
package com.pelvefen.music.appwidgets

import android.widget.RemoteViews
import com.pelvefen.music.R
import com.pelvefen.music.service.MusicService
import unnamed.KeyValuePair
import unnamed.MusicWidgetProvider
import unnamed.SongUtils

/** Home-screen widget: the current song's art, title and artist, with the player's buttons. */
class WidgetMd2 : MusicWidgetProvider() {
    override fun getColors(): KeyValuePair<Int, Int> = KeyValuePair(R.drawable.widget_play, R.drawable.widget_pause)

    override fun getLayoutId(): Int = R.layout.widget_small

    override fun getWidgetName(): String = "WidgetMd2"

    override fun performUpdate(musicService: MusicService, iArr: IntArray) {
        val song = musicService.getCurrentSong()
        // layoutId resolves to getLayoutId() above, so every update uses R.layout.widget_small.
        val views = RemoteViews(musicService.packageName, layoutId)
        updateViews(musicService, views, loadArtwork(musicService, song), SongUtils.isFavorite(musicService, song), musicService.isPlaying())
        updateWidget(musicService, iArr, views)
    }
}
