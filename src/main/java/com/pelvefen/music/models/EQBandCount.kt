package com.pelvefen.music.models

import com.pelvefen.music.R

/** Number of equalizer bands, stored under [storageKey] in "pref_eq_band_count". */
enum class EQBandCount(
    override val storageKey: String,
    val titleRes: Int,
) : EnumKey {
    TEN("10", R.string.eq_band_count_ten),
    SIXTEEN("16", R.string.eq_band_count_sixteen),
    THIRTY_TWO("32", R.string.eq_band_count_thirty_two),
}
