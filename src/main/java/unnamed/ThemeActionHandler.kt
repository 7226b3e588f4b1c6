/*
 * Runs one of several theme-screen actions, chosen by the kind given at construction. The argument
 * must be a String (0), Boolean (1 and 2), ViewGroup (3) or ThemeColorMode (any other kind), or
 * the cast throws. Kinds 0 and 2 write the dark-mode or AMOLED setting and recreate the activity,
 * while kind 1 and the colour-mode path store a colour mode behind a premium check. Kind 3
 * inflates the Material You picker and sizes a ViewPager2 of theme grids from the root view's
 * width, either at once or from a one-shot layout listener. Kind 3 returns the inflated view;
 * every other kind returns Unit.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Build
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.elevation.ElevationOverlayProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelvefen.music.App
import com.pelvefen.music.R
import com.pelvefen.music.dialogs.bottomsheet.premium.PremiumDialog
import com.pelvefen.music.fragments.theme.ThemeFragment
import com.pelvefen.music.models.themeFromStorageKey
import java.util.ArrayList

class ThemeActionHandler(
    val fragment: ThemeFragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        var result: Any? = Unit
        when (kind) {
            0 -> {
                val key = arg as String
                val themes = ThemeFragment.themes
                // The stored key is mapped through themeFromStorageKey, and recreating the
                // activity applies the new mode.
                BaseSettingsFragment.appSettings().darkMode.writeValue(themeFromStorageKey(key))
                fragment.requireActivity().recreate()
            }

            1 -> {
                val followSystem = arg as Boolean
                val themes = ThemeFragment.themes
                // When followSystem is false, the mode stored in colorModePref is restored. The
                // cast throws if that pref holds anything other than a ThemeColorMode. It goes
                // through the colour modes' path (kind 4), whose premium check holds for
                // colorModePref's default, CUSTOM.
                ThemeActionHandler(fragment, 4).invoke(
                    if (followSystem) ThemeColorMode.DEFAULT else BaseSettingsFragment.appSettings().colorModePref.currentValue as ThemeColorMode
                )
            }

            2 -> {
                val enabled = arg as Boolean
                val themes = ThemeFragment.themes
                // The activity is recreated so the new AMOLED value is applied.
                BaseSettingsFragment.appSettings().amoledTheme.writeValue(enabled)
                fragment.requireActivity().recreate()
            }

            3 -> {
                val container = arg as ViewGroup
                val themes = ThemeFragment.themes
                val view = fragment.layoutInflater.inflate(R.layout.dy, container, false)

                val tabs = view.findViewById<TabLayout>(R.id.material_you_category_tabs)!!
                val pager = view.findViewById<ViewPager2>(R.id.themes_pager)!!
                val fragmentRef = fragment
                // One kind-4 handler is shared by every page, so picking a theme in the grid runs
                // the premium-checked colour-mode path.
                val callback = ThemeActionHandler(fragmentRef, 4)

                // Below API 31 the pager shows ThemeFragment.fallbackThemes instead of the full
                // category list.
                val categories = if (Build.VERSION.SDK_INT >= 31) {
                    themes
                } else {
                    ThemeFragment.fallbackThemes
                }
                // Start on the category of the current color mode, or the first one if it is not listed
                val initialThemeCategory = themeCategory(BaseSettingsFragment.appSettings().themeCategoryValue())
                    .takeIf { categories.contains(it) }
                // categories.first() throws on an empty list; the index chosen here sets both the
                // starting page and its starting height.
                val initialPageIndex = categories.indexOf(initialThemeCategory ?: categories.first())
                tabs.outlineProvider = TabsOutlineProvider()
                tabs.clipToOutline = true
                val context = fragmentRef.requireContext()
                // The attribute array is recycled in finally, and a failed read leaves the colour
                // at opaque black.
                val previewTintArray = context.theme.obtainStyledAttributes(intArrayOf(R.attr.a3t))
                var previewColor = 0xFF000000.toInt()
                try {
                    previewColor = previewTintArray.getColor(0, 0xFF000000.toInt())
                } catch (e: Exception) {
                } finally {
                    previewTintArray.recycle()
                }
                // The tab tint is the preview colour passed through
                // ElevationOverlayProvider.compositeOverlayIfNeeded at this elevation.
                val elevation = context.resources.getDimension(R.dimen.af1)
                tabs.backgroundTintList = ColorStateList.valueOf(
                    ElevationOverlayProvider(context).compositeOverlayIfNeeded(previewColor, elevation)
                )

                // A grid cell is one ag6 plus two ag5 dimensions, and the same value is used as
                // the height of one row.
                val maxItemWidth = fragmentRef.resources.getDimensionPixelSize(R.dimen.ag6) * 1 +
                    fragmentRef.resources.getDimensionPixelSize(R.dimen.ag5) * 2
                val pagePadding = 16f.dpToPx(fragmentRef.requireContext()).toInt()
                val gridPadding = fragmentRef.resources.getDimensionPixelSize(R.dimen.ag4)
                val root = fragmentRef.view

                if (root != null) {
                    // The root's width is usable only once it has been laid out with no layout
                    // pending; otherwise ThemeTabsLayoutListener runs the same sizing after the
                    // next layout. A null root leaves the pager unconfigured, but the view is
                    // still returned.
                    if (root.isLaidOut && !root.isLayoutRequested) {
                        // Example: width 1080, pagePadding 48, gridPadding 24 and cell 200 give
                        // (1080 - 96 - 48) / 200 = 4 columns and a page width of 800; a very
                        // narrow root still gets one column.
                        val spanCount = ((root.width - pagePadding * 2 - gridPadding * 2) / maxItemWidth).coerceAtLeast(1)
                        val pageWidth = spanCount * maxItemWidth

                        // Height of each page: rows needed for its entries, the custom entry not counted
                        val pageHeights = ArrayList(categories.map {
                            val totalItems = availableThemeEntry(it).count { entry -> entry != ThemeColorMode.CUSTOM }
                            // With 4 columns, 10 entries need (10 + 3) / 4 = 3 rows, so 600 px; a
                            // category with no entries still gets one row.
                            maxOf((totalItems + spanCount - 1) / spanCount, 1) * maxItemWidth
                        })
                        pager.updateLayoutParams {
                            width = pageWidth
                            height = pageHeights[initialPageIndex]
                        }

                        val app = App.instance
                        pager.adapter = ThemePagerAdapter(
                            fragmentRef.requireContext(),
                            categories,
                            spanCount,
                            BaseSettingsFragment.appSettings().themeCategoryValue(),
                            isPremium(),
                            callback
                        )

                        (pager.getChildAt(0) as? RecyclerView)?.let {
                            // getChildAt(0) is ViewPager2's inner RecyclerView; turning off its
                            // clipping lets grid items draw beyond its bounds and padding.
                            it.clipChildren = false
                            it.clipToPadding = false
                        }

                        TabLayoutMediator(tabs, pager, TabConfig(categories, 17, fragmentRef)).attach()

                        // The height callback is registered before setCurrentItem, so it is active
                        // for the jump to the initial page, whose height was already set above.
                        pager.registerOnPageChangeCallback(ThemePageHeightCallback(pageHeights, pager))
                        pager.setCurrentItem(initialPageIndex, false)
                    } else {
                        root.addOnLayoutChangeListener(
                            ThemeTabsLayoutListener(
                                pagePadding,
                                gridPadding,
                                maxItemWidth,
                                categories,
                                pager,
                                fragmentRef,
                                callback,
                                tabs,
                                initialPageIndex
                            )
                        )
                    }
                }
                result = view
            }

            else -> {
                val colorMode = arg as ThemeColorMode
                val themes = ThemeFragment.themes
                val app = App.instance
                // Without premium, a premium mode only shows a toast and the premium dialog and
                // returns Unit; no setting is written and the activity is not recreated.
                if (!isPremium() && colorMode.isPremium) {
                    Toast.makeText(
                        fragment.requireContext(),
                        "Custom Material You themes are part of Oto Music+",
                        Toast.LENGTH_SHORT
                    ).show()
                    val activity = fragment.requireActivity()
                    PremiumDialog().show(activity.supportFragmentManager, "premium_dialog")
                    return result
                }

                BaseSettingsFragment.appSettings().materialYouPref.writeValue(colorMode)
                // colorModePref keeps the last non-default mode, which kind 1 restores when
                // following the system is switched off.
                if (colorMode != ThemeColorMode.DEFAULT) {
                    BaseSettingsFragment.appSettings().colorModePref.writeValue(colorMode)
                }
                fragment.requireActivity().recreate()
            }
        }
        return result
    }
}
