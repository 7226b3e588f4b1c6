package unnamed

import android.app.Activity
import android.graphics.Color
import com.google.android.material.color.DynamicColors
import com.google.android.material.color.DynamicColorsOptions
import com.pelvefen.music.R
import com.pelvefen.music.models.EnumKey

/** The tabs of the Material You picker. */
enum class ThemeCategory(val titleRes: Int) {
    /** The colours Android takes from the wallpaper (Android 12+). */
    SYSTEM(R.string.theme_category_system),

    /** A colour of the user's choosing. */
    CUSTOM(R.string.theme_category_custom),
}

/**
 * Where the app's Material You colours come from, stored under [storageKey]: the system's
 * (DEFAULT) or a custom seed colour (CUSTOM, premium).
 */
enum class ThemeColorMode(override val storageKey: String, val category: ThemeCategory, val isPremium: Boolean) : EnumKey {
    DEFAULT("default", ThemeCategory.SYSTEM, false),
    CUSTOM("custom", ThemeCategory.CUSTOM, true),
}

/** The tab the colour mode belongs to. */
fun themeCategory(mode: ThemeColorMode?): ThemeCategory? = mode?.category

/** The colour modes a tab offers. */
fun availableThemeEntry(category: ThemeCategory): List<ThemeColorMode> =
    ThemeColorMode.entries.filter { it.category == category }

/** The custom seed hue's colour. */
fun customSeedColor(): Int =
    Color.HSVToColor(floatArrayOf((BaseSettingsFragment.appSettings().customSeedHue.readValue() as Int).toFloat(), 0.6f, 0.8f))

/** Material You's colours on [activity] as it is created: the system's (DEFAULT) or the custom seed's (CUSTOM). */
fun applyColorMode(activity: Activity, mode: ThemeColorMode) {
    val options = DynamicColorsOptions.Builder()
    if (mode == ThemeColorMode.CUSTOM) options.setContentBasedSource(customSeedColor())
    DynamicColors.applyToActivityIfAvailable(activity, options.build())
}

/** Whether the premium features are unlocked (never, without a billing service). */
fun isPremium(): Boolean = BaseSettingsFragment.appSettings().featureAccess.value == true
