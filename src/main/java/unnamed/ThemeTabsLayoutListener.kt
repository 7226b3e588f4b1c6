/*
 * Finishes setting up the theme pager once the observed view has a width. It runs once, then
 * computes the column count and per-page heights, sizes the pager, sets its ThemePagerAdapter,
 * attaches the tabs and the height callback, and opens the selected page. The steps mirror the
 * immediate path in ThemeActionHandler's kind 3, and the constructor's argument order follows that
 * call.
 */
package unnamed

import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvefen.music.App
import com.pelvefen.music.fragments.theme.ThemeFragment
import java.util.ArrayList

class ThemeTabsLayoutListener(
    val sideMargin: Int,
    val innerPadding: Int,
    val itemWidth: Int,
    val categories: List<ThemeCategory>,
    val pager: ViewPager2,
    val themeCallback: ThemeFragment,
    val tabs: ThemeActionHandler,
    val layout: TabLayout,
    val selectedIndex: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this run on the first layout change only.
        view.removeOnLayoutChangeListener(this)

        // Columns are the width left after both margins and paddings, divided by the cell size,
        // with at least one; for example (1080 - 96 - 48) / 200 gives 4.
        val columnCount = (
            (view.width - 2 * sideMargin - 2 * innerPadding) / itemWidth
        ).coerceAtLeast(1)

        val pageWidth = columnCount * itemWidth

        // Height of each page: rows needed for its entries, the custom entry not counted
        val pageHeights =
            ArrayList(
                categories.map {
                    maxOf(
                        (
                            availableThemeEntry(
                                it
                            ).count {
                                entry ->
                                entry != ThemeColorMode.CUSTOM
                            } + columnCount - 1
                            ) / columnCount,
                        1
                    ) * itemWidth
                }
            )
        pager.updateLayoutParams {
            width = pageWidth
            height = pageHeights[selectedIndex]
        }

        val app = App.instance
        pager.adapter =
            ThemePagerAdapter(
                themeCallback.requireContext(),
                categories,
                columnCount,
                BaseSettingsFragment.appSettings().themeCategoryValue(),
                isPremium(),
                tabs
            )

        (pager.getChildAt(0) as? RecyclerView)?.let {
            it.clipChildren = false
            it.clipToPadding = false
        }

        TabLayoutMediator(
            layout,
            pager,
            TabConfig(
                categories,
                17,
                themeCallback
            )
        ).attach()

        pager.registerOnPageChangeCallback(
            ThemePageHeightCallback(
                pageHeights,
                pager
            )
        )
        // The adapter and height callback are in place before this jump, so the selected page
        // opens without a smooth scroll at the height already set for it.
        pager.setCurrentItem(selectedIndex, false)
    }
}
