package com.pelvefen.music.models

import com.pelvefen.music.R

/** How far back the recently-added and top lists look; the order is the ordinal the lists read. */
enum class CutOff(override val storageKey: String, val titleRes: Int) : EnumKey {
    TODAY("today", R.string.cut_off_today),
    THIS_WEEK("this_week", R.string.cut_off_this_week),
    PAST_MONTH("past_month", R.string.cut_off_past_month),
    PAST_THREE_MONTHS("past_three_months", R.string.cut_off_past_three_months),
    PAST_YEAR("past_year", R.string.cut_off_past_year),
}
