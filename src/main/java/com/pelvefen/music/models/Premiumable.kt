package com.pelvefen.music.models

/** A choice that only the premium purchase unlocks when [isPremium] is true. */
interface Premiumable {
    fun isPremium(): Boolean
}
