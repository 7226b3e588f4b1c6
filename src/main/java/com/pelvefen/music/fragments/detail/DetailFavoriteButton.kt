package com.pelvefen.music.fragments.detail

import android.view.View
import com.google.android.material.button.MaterialButton

/** The favourite button of a playlist's header: filled while the playlist is a favourite. */
class DetailFavoriteButton {
    private var button: MaterialButton? = null
    private var favorite = false
    /** Pins or unpins the shown item (the screen's pin toggle). */
    @JvmField var onToggle: (() -> Unit)? = null

    fun attachButton(button: MaterialButton) {
        this.button = button
        button.visibility = View.VISIBLE
        button.setOnClickListener { onToggle?.invoke() }
        apply()
    }

    fun setFavorite(favorite: Boolean) {
        this.favorite = favorite
        apply()
    }

    private fun apply() {
        button?.isChecked = favorite
        button?.setIconResource(if (favorite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
    }
}
