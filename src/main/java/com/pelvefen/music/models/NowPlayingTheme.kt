/*
 * Lists the now-playing themes, each kept in the settings by its storage key; the editorial flag
 * picks the cover radius and elevation dimensions, and the premium flag is read only through
 * isPremium.
 */
package com.pelvefen.music.models

import com.pelvefen.music.R

/**
 * The look of the now-playing screen. [tag] names the player fragment that shows it; editorial
 * themes draw a square, flat cover; premium themes need the purchase.
 */
enum class NowPlayingTheme(
    override val storageKey: String,
    val stringRes: Int,
    private val premium: Boolean,
    val isEditorial: Boolean,
) : EnumKey, Premiumable {
    /**
     * The arguments are storage key, title, premium and editorial; only the first three entries
     * are free, and only the two editorial ones take the editorial cover dimensions.
     */
    DEFAULT("default", R.string.now_playing_theme_default, false, false),
    GRADIENT("gradient", R.string.now_playing_theme_gradient, false, false),
    SIMPLE_COLOR("simple_color", R.string.now_playing_theme_simple_color, false, false),
    GLOW("glow", R.string.now_playing_theme_glow, true, false),
    MATERIAL_YOU("material_you", R.string.now_playing_theme_material_you, true, false),
    SHIMMER("shimmer", R.string.now_playing_theme_shimmer, true, false),
    EDITORIAL("editorial", R.string.now_playing_theme_editorial, true, true),
    EDITORIAL_BLUR("editorial_blur", R.string.now_playing_theme_editorial_blur, true, true),
    BLUR("blur", R.string.now_playing_theme_blur, true, false),
    GRADIENT_BLUR("gradient_blur", R.string.now_playing_theme_gradient_blur, true, false);

    override fun isPremium(): Boolean = premium

    /**
     * The storage key doubles as the tag, so changing a key changes the tag too.
     */
    val tag: String
        get() = storageKey

    val playerCoverRadiusRes: Int
        get() = if (isEditorial) R.dimen.player_cover_radius_editorial else R.dimen.player_cover_radius

    val playerCoverElevationRes: Int
        get() = if (isEditorial) R.dimen.player_cover_elevation_editorial else R.dimen.player_cover_elevation
}
