package com.pelvefen.music.models

import android.os.Parcelable

/**
 * One row of the home screen: its entries, its kind and title, and for a scored row the key of the
 * playlist kind it shows. [parcelable] keeps the row's scroll state between binds.
 */
data class HomeItem(
    val list: List<Any?>?,
    val id: HomeItems,
    val textRes: Int,
    val subtitleRes: Int = 0,
    val key: String? = null,
) {
    var parcelable: Parcelable? = null

    /** What an impression of this row is recorded under. */
    val surface: String?
        get() = key
}
