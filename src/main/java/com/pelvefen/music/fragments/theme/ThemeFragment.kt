package com.pelvefen.music.fragments.theme

import com.pelvefen.music.R
import com.pelvefen.music.fragments.settings.EditorialTitleItem
import com.pelvefen.music.fragments.settings.Toggle
import com.pelvefen.music.models.Theme
import unnamed.HiltFragment4
import unnamed.LabeledOption
import unnamed.MaterialYouToggleItem
import unnamed.PaletteGridItem
import unnamed.PillRow
import unnamed.PreferenceValueHandler
import unnamed.Row
import unnamed.ThemeActionHandler
import unnamed.ThemeCategory
import unnamed.WrappedObjectError
import unnamed.deriveState

/**
 * The theme settings: light, dark or the system's look; whether Material You follows the system's
 * colours; AMOLED black; and the Material You colour picker.
 */
class ThemeFragment : HiltFragment4() {

    override fun getPages(): List<Row> {
        val settings = appSettings()
        val options = ArrayList(ITEMS.map { (theme, label) -> LabeledOption(theme.storageKey, getString(label)) })
        return listOf(
            EditorialTitleItem("title_theme", R.string.zu, R.string.zv),
            PillRow(options, settings.darkMode.stateHolder.value as WrappedObjectError<*>, ThemeActionHandler(this, 0)),
            MaterialYouToggleItem(deriveState(settings.materialYouPref, PreferenceValueHandler(13)), ThemeActionHandler(this, 1)),
            Toggle(settings.amoledTheme, R.string.amoled_theme, R.string.amoled_theme_summary, onClick = ThemeActionHandler(this, 2)),
            PaletteGridItem(ThemeActionHandler(this, 3)),
        )
    }

    override val hasSettingsHeader: Boolean
        get() = true

    companion object {
        /** The app themes the pills offer, with their labels. */
        @JvmField
        val ITEMS: List<Pair<Theme, Int>> = listOf(
            Theme.LIGHT to R.string.theme_light,
            Theme.DARK to R.string.theme_dark,
            Theme.SYSTEM to R.string.theme_system,
        )

        /** The Material You picker's tabs; the system's colours need Android 12. */
        @JvmField
        val themes: List<ThemeCategory> = ThemeCategory.entries

        @JvmField
        val fallbackThemes: List<ThemeCategory> = listOf(ThemeCategory.CUSTOM)
    }
}
