/*
 * Builds the library settings screen. Multi-artist and multi-genre switches control whether their
 * separator rows and the artist-grouping switch are enabled. A feature-access state can lock those
 * rows. A blacklist row and a song-duration range slider follow. Both split switches click through
 * SettingsToggleHandler, so getPages reads viewModel before building the rows. The navigation rows
 * use NavActionDispatcher indices 8, 9 and 10.
 */
package unnamed

import com.pelvefen.music.R
import javax.inject.Inject
import com.pelvefen.music.fragments.settings.Toggle
import com.pelvefen.music.fragments.settings.ClickItem
import com.pelvefen.music.fragments.settings.EditorialTitleItem

class LibrarySettingsFragment : HiltInjectingFragment() {

    companion object {
        /** Read by the screen's callback classes (it loads this class first). */
        const val ZERO_INDEX = 0
        /**
         * Runs once, when the companion is first initialized, and passes the keys of this screen's
         * setting rows to ItemLookup.listOf.
         */
        init {
            ItemLookup.listOf(
                arrayOf(
                    "multiple_artist_support_2",
                    "multiple_artists_symbols",
                    "always_go_to_first_artist",
                    "multiple_genres_support_2",
                    "multiple_genres_symbols",
                    "blacklist",
                    "pref_song_duration_filter"
                )
            )
        }
    }

    @Inject
    lateinit var songsListHost: SongsListHost

    /** Told after the duration bounds change, so the library loads again (SettingsRangeFormatter). */
    @Inject
    lateinit var globalNotifier: GlobalNotifier

    override fun getPages(): List<Row> {
        val mainNavigation = requireMainNavigation()
        // Derived once from featureAccess and passed as lockedIf to all five artist and genre
        // rows. The blacklist row and the duration slider get no lock.
        val lockState = deriveState(appSettings().featureAccess, PreferenceValueHandler(1))
        // Each support state is built from the same setting its switch writes, so flipping the
        // switch enables or disables its separator row. The artist state also gates the grouping
        // switch.
        val artistSupportState = liveOf(appSettings().multiArtistSupport)
        val genreSupportState = liveOf(appSettings().multiGenreSupport)
        // The split switches' handler (SettingsToggleHandler) reloads when the view model's value
        // differs: the view model reads the stored values now, before a switch stores its new one.
        viewModel

        // In the duration slider, SongDurationSteps.steps sets the positions and
        // SettingsRangeFormatter index 0 formats values. The five tick labels run from the "off"
        // string in upper case through 1m, 5m and 1h to an infinity sign. The last argument is
        // SettingsRangeFormatter index 1.
        return listOf(
            EditorialTitleItem(
                "title_library",
                R.string.kj,
                summary = R.string.kl,
            ),

            EyebrowItem("eyebrow_artists", R.string.pj),

            Toggle(
                appSettings().multiArtistSupport,
                R.string.ph,
                R.string.pi,
                lockedIf = lockState,
                onClick = SettingsToggleHandler(this, 0)
            ),

            ClickItem(
                "multiple_artists_symbols",
                R.string.pk,
                R.string.pl,
                enabledIf = artistSupportState,
                lockedIf = lockState,
                onClick = NavActionDispatcher(mainNavigation, 8)
            ),

            Toggle(
                appSettings().artistGrouping,
                R.string.pv,
                R.string.pw,
                enabledIf = artistSupportState,
                lockedIf = lockState
            ),

            EyebrowItem("eyebrow_genres", R.string.pm),

            Toggle(
                appSettings().multiGenreSupport,
                R.string.pn,
                R.string.po,
                lockedIf = lockState,
                onClick = SettingsToggleHandler(this, 1)
            ),

            ClickItem(
                "multiple_genres_symbols",
                R.string.pp,
                R.string.pq,
                enabledIf = genreSupportState,
                lockedIf = lockState,
                onClick = NavActionDispatcher(mainNavigation, 9)
            ),

            EyebrowItem("eyebrow_filter", R.string.hm),

            ClickItem(
                "blacklist",
                R.string.db,
                R.string.dd,
                onClick = NavActionDispatcher(mainNavigation, 10)
            ),

            InlineRangeSlider(
                appSettings().songDurationFilter,
                deriveState(appSettings().durationFilterState, PreferenceValueHandler(2)),
                SongDurationSteps.steps,
                SettingsRangeFormatter(this, 0),
                listOf(
                    getString(R.string.qr).uppercase(),
                    "1m",
                    "5m",
                    "1h",
                    "\u221e"
                ),
                SettingsRangeFormatter(this, 1)
            )
        )
    }

    override val hasSettingsHeader: Boolean
        get() = true
}
