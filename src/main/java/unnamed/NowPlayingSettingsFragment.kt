/*
 * Builds the now-playing settings screen. A theme row shows the current theme as its summary and
 * opens navigation action 11. Two switches, song info and extra controls, are enabled only while a
 * state derived from the same theme allows it. The volume-bar switch is never gated.
 */
package unnamed

import com.pelvefen.music.R
import com.pelvefen.music.fragments.settings.Toggle
import com.pelvefen.music.fragments.settings.ValueRow
import com.pelvefen.music.fragments.settings.EditorialTitleItem

class NowPlayingSettingsFragment : HiltPlainFragmentC() {

    companion object {
        /** Read by the screen's callback classes (it loads this class first). */
        const val DEFAULT_INDEX = 0
        /**
         * INDEX and DEFAULT_INDEX both hold 0.
         */
        const val INDEX = 0
        /**
         * Runs once, when the companion is first initialized, and passes this screen's row keys to
         * ItemLookup.listOf.
         */
        init {
            ItemLookup.listOf(
                arrayOf(
                    "pref_now_playing_theme",
                    "pref_song_info",
                    "pref_extra_controls",
                    "pref_show_volume_bar"
                )
            )
        }
    }

    override fun getPages(): List<Row> {
        val mainNavigation = requireMainNavigation()
        // nowPlayingTheme() is derived twice. Here PreferenceValueHandler index 3 turns it into
        // the enabled state for the two switches below. For the theme row's summary, RowCallback
        // 24 derives it instead.
        val themeEnabledState = deriveState(appSettings().nowPlayingTheme(), PreferenceValueHandler(3))

        return listOf(
            EditorialTitleItem(
                "title_now_playing",
                R.string.q9,
                summary = R.string.qa,
            ),

            ValueRow(
                "pref_now_playing_theme",
                R.string.qb,
                summaryText = deriveState(appSettings().nowPlayingTheme(), RowCallback(24, this)),
                onClick = NavActionDispatcher(mainNavigation, 11)
            ),

            Toggle(
                appSettings().showSongInfo,
                R.string.x1,
                R.string.x2,
                enabledIf = themeEnabledState
            ),

            Toggle(
                appSettings().showExtraControls,
                R.string.vi,
                R.string.vj,
                enabledIf = themeEnabledState
            ),

            Toggle(
                appSettings().showVolumeBar,
                R.string.hb,
                R.string.hc,
            )
        )
    }

    override val hasSettingsHeader: Boolean
        get() = true
}
