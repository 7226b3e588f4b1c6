package com.pelvefen.music.fragments.detail

import com.google.android.material.button.MaterialButton

/** The play button of a detail screen's header: it shows pause while the screen's songs play. */
class DetailPlayButton {
    private var button: MaterialButton? = null
    private var playing = false

    fun bindButton(button: MaterialButton) {
        this.button = button
        apply()
    }

    fun update(playing: Boolean) {
        this.playing = playing
        apply()
    }

    private fun apply() {
        button?.setIconResource(if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
    }
}
