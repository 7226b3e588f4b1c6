/*
 * Builds the customization screen. Two rows send navigation actions through NavActionDispatcher on
 * the main navigation, with indices 6 and 7. A switch is bound directly to showSeeAllButton and
 * has no click handler of its own.
 */
package unnamed

import com.pelvefen.music.R
import com.pelvefen.music.fragments.settings.Toggle
import com.pelvefen.music.fragments.settings.ClickItem
import com.pelvefen.music.fragments.settings.EditorialTitleItem

class CustomizationSettingsFragment : HiltStatelessFragment() {

    companion object {
        /** Read by the screen's callback classes (it loads this class first). */
        const val INDEX = 0
        /**
         * Runs once, when the companion is first initialized, and passes this screen's row keys to
         * ItemLookup.listOf.
         */
        init {
            ItemLookup.listOf(
                arrayOf(
                    "pref_home_category",
                    "pref_home_rows",
                    "show_see_all_button"
                )
            )
        }
    }

    override fun getPages(): List<Row> {
        // Fetched once per getPages call and shared by both navigation rows.
        val mainNavigation = requireMainNavigation()

        // The eyebrow rows only head the groups below them. Only the two ClickItems act through
        // navigation, and the switch writes its setting directly.
        return listOf(
            EditorialTitleItem(
                "title_customization",
                R.string.f5,
                summary = R.string.f9,
            ),

            // Home-screen layout.
            EyebrowItem("eyebrow_cust_home", R.string.f7),

            ClickItem(
                "pref_home_category",
                R.string.i7,
                R.string.i6,
                onClick = NavActionDispatcher(mainNavigation, 6),
            ),

            ClickItem(
                "pref_home_rows",
                R.string.ip,
                R.string.io,
                onClick = NavActionDispatcher(mainNavigation, 7),
            ),

            EyebrowItem("eyebrow_cust_details", R.string.f6),

            Toggle(
                appSettings().showSeeAllButton,
                R.string.rz,
                R.string.s0,
            )
        )
    }

    override val hasSettingsHeader: Boolean
        get() = true
}
