/*
 * This class sets up the main screen's navigation drawer and fills it with content. init sizes the
 * drawer, registers this controller as drawer listener and back callback, and hooks up the menu
 * button and a deferred task. The drawer content is only built the first time the drawer slides
 * open. At that point onSlide inflates the stub, builds one row per RowSpec and starts observing
 * header info, songs, queue, events and feature access. drawerBinding is lateinit and assigned
 * only there, so updateMargins and applyCornerRadii must not run before that first slide.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowInsets
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import com.pelvefen.music.R
import com.pelvefen.music.activities.base.MusicServiceViewModel
import com.pelvefen.music.activities.main.MainActivity
import com.pelvefen.music.activities.main.MainActivityViewModel
import com.google.android.material.imageview.ShapeableImageView
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class NavigationDrawerController(
    @JvmField val drawerHolder: MainBinding,
    val mainActivity: MainActivity,
    val viewHolder: ContentMarker,
    @JvmField val mainViewModel: MainActivityViewModel,
    val musicServiceViewModel: MusicServiceViewModel,
    val songRepository: SongRepository,
    val stateHolder: StateHolder
) : DrawerBaseController() {
    /**
     * Fixed in init, in display order. onSlide builds one row for each entry and stores it in
     * menuItemViews under the entry's id.
     */
    val menuItems: List<RowSpec>

    /**
     * updateMargins adds this to the avatar and name top margins. It only affects the drawer once
     * those views exist.
     */
    @JvmField var statusBarInset = 0
    /**
     * Applied as the bottom padding of the inflated drawer root in onSlide. Changing it later does
     * not re-pad an already inflated drawer here.
     */
    @JvmField var bottomPadding = 0
    /**
     * Reading this before onSlide has inflated the stub throws
     * UninitializedPropertyAccessException.
     */
    lateinit var drawerBinding: DrawerBinding
    @JvmField var anchorView: View? = null
    /**
     * Row bindings keyed by menu item id. A LinkedHashMap keeps them in menuItems order. The map
     * stays empty until the drawer first inflates.
     */
    @JvmField val menuItemViews = LinkedHashMap<Int, TitledCountBinding>()
    /**
     * Formats badge counts with the default locale's digit grouping, for example 12000 as 12,000
     * in an English locale.
     */
    val numberFormat: NumberFormat = NumberFormat.getIntegerInstance(Locale.getDefault())

    init {
        val layout = drawerHolder.drawerLayout
        layout.addDrawerListener(this)
        // The activity is passed as lifecycle owner, so the callback is dropped when the activity
        // is destroyed.
        mainActivity.onBackPressedDispatcher.addCallback(mainActivity, backCallback)
        layout.post(DeferredTask(6, this))
        val view = drawerHolder.menuButton
        view.setOnClickListener(ClickDispatcher(0, this))
        val drawerWidthPx = DimensionUtils.roundToInt(DensityUtils.dpToPx(360.0f, mainActivity))
        val compactMenuIconSize = mainActivity.resources.displayMetrics.widthPixels - DimensionUtils.roundToInt(DensityUtils.dpToPx(56.0f, mainActivity))
        // The drawer is 360dp wide, capped at the screen width minus 56dp. At density 2 on a
        // 1080px screen this gives min(720, 1080 - 112) = 720. On a 700px screen it gives min(720,
        // 588) = 588.
        val drawerWidth = min(drawerWidthPx, compactMenuIconSize)
        val drawerView = drawerHolder.navigationView
        // Only a positive width that differs from the current one is written. This avoids a
        // needless relayout and never sets a zero or negative width.
        if (drawerWidth > 0 && drawerWidth != drawerView.layoutParams.width) {
            val layoutParams = drawerView.layoutParams
            layoutParams.width = drawerWidth
            drawerView.layoutParams = layoutParams
        }
        menuItems = listOf(
            RowSpec(R.id.library, R.string.kj, R.drawable.oo, true),
            RowSpec(R.id.folders, R.string.hq, R.drawable.nw, true),
            RowSpec(R.id.playing_queue, R.string.rm, R.drawable.ti, true),
            RowSpec(R.id.equalizer, R.string.gs, R.drawable.nl, false),
            RowSpec(R.id.listeningStats, R.string.km, R.drawable.v8, false),
            RowSpec(R.id.scan, R.string.ub, R.drawable.u9, false),
            RowSpec(R.id.settings, R.string.uw, R.drawable.ue, false),
            RowSpec(R.id.about, R.string.a2, R.drawable.oi, false)
        )
        // The donate entry is built but not shown in the menu.
        RowSpec(
            R.id.donate,
            R.string.fl,
            R.drawable.p5,
            false
        )
    }

    companion object {
        // Rounds the drawer's outer corners to at least the display's own corner radius.
        @JvmStatic
        fun applyCornerRadii(controller: NavigationDrawerController) {
            val binding = controller.drawerBinding
            var f: Float? = null
            val root = binding.root
            val drawerSurface = root.background
            val drawable = if (drawerSurface is GradientDrawable) drawerSurface else null
            if (drawable == null) {
                return
            }
            val desiredPanelCornerRadius = DensityUtils.dpToPx(28.0f, controller.mainActivity)
            // Rounded-corner insets exist only from API 31. The largest radius reported among the
            // four corner positions is used, or 0 when the insets are null or report none.
            val physicalCornerRadius = if (Build.VERSION.SDK_INT >= 31) {
                val rootWindowInsets: WindowInsets? = root.rootWindowInsets
                val iterable = listOf(0, 1, 2, 3)
                val arrayList = ArrayList<Float>()
                for (num in iterable) {
                    val roundedCorner = rootWindowInsets?.getRoundedCorner(num.toInt())
                    val radius = roundedCorner?.radius?.toFloat()
                    if (radius != null) {
                        arrayList.add(radius)
                    }
                }
                val iterator = arrayList.iterator()
                if (iterator.hasNext()) {
                    var next = iterator.next()
                    while (iterator.hasNext()) {
                        next = max(next, iterator.next())
                    }
                    f = next
                }
                f ?: 0.0f
            } else {
                0.0f
            }
            // For example, 28dp at density 3 is 84px. A display radius of 120px yields 120, while
            // one of 60px keeps 84.
            val cornerRadius = max(desiredPanelCornerRadius, physicalCornerRadius)
            // mutate gives this view its own drawable state, so the new radii do not reach other
            // views sharing the same background.
            drawable.mutate()
            // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left. Only
            // the right-hand corners are rounded, and the left edge stays square.
            drawable.cornerRadii = floatArrayOf(0.0f, 0.0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0.0f, 0.0f)
            root.invalidateOutline()
        }
    }

    override fun onSlide(f: Float) {
        // This runs on every slide step but only does work once: while the drawer is moving and
        // the stub has not been inflated yet.
        if (!(f > 0.0f)) return
        val drawerStub = drawerHolder.drawerStub
        if (drawerStub.hasInflated()) return
        // If the stub's primary view is not a ViewStub, the method returns and drawerBinding stays
        // unset.
        val view2 = (drawerStub.primary as ViewStub?)?.inflate() ?: return
        drawerBinding = DrawerBinding.bind(view2)
        DensityUtils.updatePadding(drawerBinding.root, 0, 0, 0, bottomPadding, 7)
        updateMargins()
        val view3 = drawerBinding.root
        // The corners can only be rounded now if the root is laid out with no layout pending.
        // Otherwise a layout-change listener is added instead.
        if (view3.isLaidOut && !view3.isLayoutRequested) {
            applyCornerRadii(this)
        } else {
            view3.addOnLayoutChangeListener(LayoutChangeHandler(1, this))
        }
        val from = LayoutInflater.from(drawerBinding.root.context)
        for (rowSpec in menuItems) {
            val rowBinding = TitledCountBinding.inflate(from, drawerBinding.menuContainer as LinearLayout)
            val root2 = rowBinding.rootView
            val title = rowBinding.titleView
            val icon = rowBinding.iconView
            val iconRes = rowSpec.icon
            val itemId = rowSpec.id
            icon.setImageResource(iconRes)
            title.setText(rowSpec.label)
            rowBinding.countView.visibility = View.GONE
            // Library starts as the active row, drawn activated in weight 700 type. All other rows
            // use 500.
            val isActive = itemId == R.id.library
            root2.isActivated = isActive
            title.typeface = BundleBuilder.getTypeface(title.context, if (isActive) 700 else 500)
            root2.setOnClickListener(ClickHandler(this, 12, rowSpec))
            // A row whose id repeats would replace the earlier binding in the map, though both
            // rows stay in the container.
            menuItemViews[itemId] = rowBinding
        }
        val headerBinding = drawerBinding.binding
        val logEventBuilder = headerBinding
        (logEventBuilder.avatarView as ShapeableImageView).setOnClickListener(ActionClickListener(this, 1))
        // Every observer and the launched coroutine are tied to the activity's lifecycle, so they
        // stop with it.
        musicServiceViewModel.headerInfo.observe(
            mainActivity,
            FunctionWrapper2(
                ForwardingObserver(logEventBuilder, 14, this),
                9
            )
        )
        songRepository.songList.observe(mainActivity, FunctionWrapper2(StateHandler(this, 0), 9))
        musicServiceViewModel.queue.observe(mainActivity, FunctionWrapper2(StateHandler(this, 1), 9))
        CoroutineUtils.launch(
            BindingAdapters.lifecycleScope(mainActivity),
            null,
            null,
            ChangelogDialogEmitter(mainActivity, mainViewModel.eventFlow, null, this, 4),
            3
        )
        (viewHolder as AppSettings).featureAccess.observe(
            mainActivity,
            FunctionWrapper2(
                StateHandler(this, 2),
                9
            )
        )
    }

    /**
     * Places the avatar 20dp and the name 36dp below statusBarInset. This needs drawerBinding, so
     * it is only valid after the first slide has inflated the drawer.
     */
    fun updateMargins() {
        val logEventBuilder = drawerBinding.binding
        val view = logEventBuilder.avatarView
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusBarInset + DensityUtils.dpToPxInt(20.0f, mainActivity)
        view.layoutParams = layoutParams
        val view2 = logEventBuilder.nameView
        val layoutParams2 = view2.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams2.topMargin = statusBarInset + DensityUtils.dpToPxInt(36.0f, mainActivity)
        view2.layoutParams = layoutParams2
    }

    /** The back callback, added again, is the dispatcher's latest: back closes the drawer before the player sheet under it. */
    override fun onDrawerOpened(drawerView: View) {
        backCallback.remove()
        mainActivity.onBackPressedDispatcher.addCallback(mainActivity, backCallback)
        super.onDrawerOpened(drawerView)
    }

    fun toggleDrawer(isOpen: Boolean) {
        val layout = drawerHolder.drawerLayout
        // Any Throwable from opening or closing is passed to ParcelWriter.createFailure and the
        // result is dropped, so the failure does not leave this method.
        try {
            // isOpen tells that the drawer is open: it closes, else it opens.
            if (isOpen) {
                layout.closeDrawer(GravityCompat.START)
            } else {
                layout.openDrawer(GravityCompat.START)
            }
        } catch (th: Throwable) {
            ParcelWriter.createFailure(th)
        }
    }

    fun setBadgeCount(rowBinding: TitledCountBinding, count: Int) {
        val view = rowBinding.countView
        // A zero or negative count hides the badge instead of showing 0.
        if (count <= 0) {
            view.visibility = View.GONE
            return
        }
        view.text = numberFormat.format(count)
        view.visibility = View.VISIBLE
    }
}
