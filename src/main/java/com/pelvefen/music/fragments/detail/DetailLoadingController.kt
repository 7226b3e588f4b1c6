package com.pelvefen.music.fragments.detail

import android.view.View

/** The detail screens' progress view: shown while their content loads. */
class DetailLoadingController {
    @JvmField var view: View? = null

    fun setLoading(loading: Boolean) {
        view?.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
