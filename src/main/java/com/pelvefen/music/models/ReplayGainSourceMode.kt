package com.pelvefen.music.models

import com.pelvefen.music.R

/** Which ReplayGain tag sets the volume of a song; NONE leaves it untouched. */
enum class ReplayGainSourceMode(
    override val storageKey: String,
    val titleRes: Int,
) : EnumKey {
    NONE("none", R.string.replay_gain_none),
    TRACK("track", R.string.replay_gain_track),
    ALBUM("album", R.string.replay_gain_album),
}
