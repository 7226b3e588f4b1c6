/*
 * Builds the Material You picker's pages: the outer adapter makes one full-size RecyclerView per
 * category and, at bind, gives it an inner adapter that shows that category's colour modes as
 * round swatches. Each swatch is coloured by colorOf, ringed when it is the current mode, and
 * faded when it is premium and not unlocked. Its click goes to ClickActionListener with the mode
 * and this adapter. TabConfig titles the tabs from the same category positions, and
 * TabsOutlineProvider rounds the tab strip.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The Material You picker's pages, one per category: a grid of [spanCount] columns with a swatch
 * per colour mode. Tapping a swatch other than [current] hands its mode to [onChange]; a premium
 * mode is shown faded while [isPremium] is false.
 */
class ThemePagerAdapter(
    private val context: Context,
    private val categories: List<ThemeCategory>,
    private val spanCount: Int,
    @JvmField val current: ThemeColorMode?,
    private val isPremium: Boolean,
    @JvmField val onChange: (Any?) -> Any?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each page is a bare grid. Its adapter is replaced on every bind, so a recycled page
        // shows the new category's modes.
        val grid = RecyclerView(parent.context)
        grid.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        grid.layoutManager = GridLayoutManager(parent.context, spanCount)
        return object : RecyclerView.ViewHolder(grid) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Modes keep ThemeColorMode's declared order, so SYSTEM gives [DEFAULT] and CUSTOM gives
        // [CUSTOM].
        val modes = availableThemeEntry(categories[position])
        (holder.itemView as RecyclerView).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = modes.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Cells are squares of the parent width split by spanCount: 1080 px over 3 columns
                // gives 360 px. Before layout the width is 0, so coerceAtLeast(1) keeps a 1 px
                // cell.
                val size = parent.width / spanCount
                val swatch = View(parent.context)
                swatch.layoutParams = ViewGroup.LayoutParams(size.coerceAtLeast(1), size.coerceAtLeast(1))
                return object : RecyclerView.ViewHolder(swatch) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val mode = modes[position]
                val swatch = GradientDrawable()
                swatch.shape = GradientDrawable.OVAL
                swatch.setColor(colorOf(mode))
                // Each bind builds a new drawable, so a recycled swatch never keeps an old ring.
                if (mode == current) swatch.setStroke(6, Color.BLACK)
                holder.itemView.background = swatch
                // A faded premium swatch still gets the click listener below.
                holder.itemView.alpha = if (mode.isPremium && !isPremium) 0.5f else 1f
                holder.itemView.setOnClickListener(ClickActionListener(mode, 9, this@ThemePagerAdapter))
            }
        }
    }

    /** The system's accent colour, or the custom seed hue. */
    private fun colorOf(mode: ThemeColorMode): Int = when (mode) {
        ThemeColorMode.DEFAULT ->
            if (Build.VERSION.SDK_INT >= 31) context.getColor(android.R.color.system_accent1_500) else Color.GRAY
        ThemeColorMode.CUSTOM -> customSeedColor()
    }
}

/** Names each tab of the Material You picker after its category (kind 17). */
class TabConfig(private val categories: List<ThemeCategory>, private val kind: Int, private val fragment: Fragment) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position indexes categories, so this list must match the pager adapter's list in
        // order.
        tab.text = fragment.getString(categories[position].titleRes)
    }
}

/** Rounds the picker's tab strip into a pill. */
class TabsOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // A radius of half the height turns the ends into semicircles: a 48 px strip gets radius
        // 24.
        outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
    }
}
