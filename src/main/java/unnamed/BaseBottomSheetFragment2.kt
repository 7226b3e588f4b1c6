package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import unnamed.BottomSheetDialog
import unnamed.BottomSheetDialogFragment
import com.google.android.material.shape.MaterialShapeDrawable
import com.pelvefen.music.R
import com.pelvefen.music.dialogs.blacklist.BlacklistDialog

/**
 * Two layout modes. When useM3eChrome() is true, R.layout.a3 (a NestedScrollView root) is inflated
 * and inflateBody's view goes into m3e_body_container. Otherwise inflateContent supplies the whole
 * root. The optional bar from inflateHeader is moved into the dialog's coordinator in onStart.
 * Animators, callbacks and listeners are released in onStop, and view references in onDestroyView.
 */
abstract class BaseBottomSheetFragment2<VB : ViewBinding, AB : ViewBinding> : BottomSheetDialogFragment() {

    // ── Bindings ──────────────────────────────────────────────────────────────

    /** Content/body binding — set via [inflateContent] or [inflateBody]. */
    var bodyBinding: ViewBinding? = null

    /** Optional bar binding — set via [inflateHeader]. */
    var headerBinding: ViewBinding? = null

    /** The body binding as the sheet's own type; read only while the view exists. */
    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = bodyBinding as VB

    /** The bar binding as the sheet's own type; read only when the sheet has a bar. */
    @Suppress("UNCHECKED_CAST")
    val buttonBinding: AB get() = headerBinding as AB

    // ── M3e chrome state ──────────────────────────────────────────────────────

    var headerViews: HeaderViews? = null
    var bindingHolder: HeaderViews? = null
    var sheetSlideCallback: SheetSlideCallback? = null
    /**
     * Makes the settle animation run only on the first onStart after a view is created;
     * onDestroyView resets it.
     */
    var initialAnimationStarted = false
    var sheetAnimator: ValueAnimator? = null
    var translationAnimator: ValueAnimator? = null
    var heightAnimator: ValueAnimator? = null
    var preDrawListener: SyncPreDrawListener? = null
    var preDrawView: View? = null

    /**
     * Saves the base (XML-declared) paddingBottom of the sheet view; insets
     * are added on top of it.
     */
    var basePaddingBottom = -1

    /**
     * In chrome mode the NestedScrollView root is the sheet view, otherwise the body root. It is
     * null before onCreateView and after onDestroyView, and every helper that reads it returns
     * early then.
     */
    val sheetView: View?
        get() = headerViews?.scrollView ?: bodyBinding?.root

    /** True when the dialog uses the M3e chrome layout. */
    open fun useM3eChrome(): Boolean = this is BlacklistDialog

    // ── Dialog ────────────────────────────────────────────────────────────────

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            getBehavior().isHideable = true
            getBehavior().skipCollapsed = false
            // Starts at 0 because animateSheetPadding later drives this same setter from 0 up to
            // the measured content height.
            getBehavior().setPeekHeight(0)
            getBehavior().state = 4
            // Window animations are replaced only on API 30 and above; older releases keep the
            // theme default.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window?.setWindowAnimations(R.style.ak4)
            }
        }.also { dialog = it } // DialogFragmentBase's field, which onStart and the helpers below read
    }

    // ── Inflation — Overloads ─────────────────────────────────────────────────

    /**
     * Override for M3e chrome dialogs — inflate the body content into the
     * `m3e_body_container` FrameLayout.
     *
     * Return the binding whose `root` is the content view.
     */
    open fun inflateBody(inflater: LayoutInflater, container: FrameLayout): ViewBinding {
        // Throwing makes a chrome-mode subclass that forgot the override fail in onCreateView
        // instead of showing an empty container.
        throw IllegalStateException("inflateBody() must be overridden when useM3eChrome() returns true.")
    }

    /**
     * Override for NON-M3e dialogs — inflate the entire sheet root in one step.
     *
     * For M3e chrome dialogs, ignore this and implement [inflateBody] instead.
     */
    open fun inflateContent(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        // Reached only when useM3eChrome() is false and the subclass did not override this.
        throw IllegalStateException(
            "Override inflateContent(), or override useM3eChrome() to return true and implement inflateBody()."
        )
    }

    /**
     * Optional bar. When present, its root is moved into the dialog's
     * coordinator and anchored to the bottom. Return null for none.
     */
    open fun inflateHeader(inflater: LayoutInflater): ViewBinding? = null

    /**
     * Called once, after the [HeaderViews] for the chrome views is created.
     */
    open fun onBindingHolderReady(holder: HeaderViews) {}

    /** Called with each new state of the sheet while the bar is shown. */
    open fun onSheetChanged(sheetState: Int) {}

    /**
     * Called after the bottom padding of the sheet view has been applied.
     */
    open fun onBottomPaddingChanged(padding: Int) {}

    /** Start delay of the bar's slide-in animation. */
    open fun animationStartDelay(): Long = 0L

    /** Duration of the sheet height animations. */
    open fun animationDuration(): Long = 460L

    // ── Lifecycle: onCreateView ───────────────────────────────────────────────

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        if (useM3eChrome()) {
            val root = inflater.inflate(R.layout.a3, container, false)
            // Bind the chrome layout; the first missing view is reported by id
            var missingId = R.id.m3e_body_container
            // Each lookup sets missingId first, so a failed lookup leaves the id of the first
            // missing view for the error message.
            val body = ViewBindings.findChildViewById<FrameLayout>(root, R.id.m3e_body_container)
            if (body != null) {
                // Unchecked cast: the root of R.layout.a3 must be a NestedScrollView, or this
                // throws ClassCastException.
                val scrollView = root as NestedScrollView
                missingId = R.id.m3e_chrome_stack
                if (ViewBindings.findChildViewById<LinearLayout>(root, R.id.m3e_chrome_stack) != null) {
                    missingId = R.id.m3e_header
                    if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.m3e_header) != null) {
                        missingId = R.id.m3e_sheet_description
                        val description = ViewBindings.findChildViewById<TextView>(root, R.id.m3e_sheet_description)
                        if (description != null) {
                            missingId = R.id.m3e_sheet_eyebrow
                            val eyebrow = ViewBindings.findChildViewById<TextView>(root, R.id.m3e_sheet_eyebrow)
                            if (eyebrow != null) {
                                missingId = R.id.m3e_sheet_title
                                val title = ViewBindings.findChildViewById<TextView>(root, R.id.m3e_sheet_title)
                                if (title != null) {
                                    missingId = R.id.m3e_trailing_container
                                    val trailing =
                                        ViewBindings.findChildViewById<FrameLayout>(root, R.id.m3e_trailing_container)
                                    if (trailing != null) {
                                        val header = HeaderViews(scrollView, body, description, eyebrow, title, trailing)
                                        headerViews = header

                                        // Inflate body into the holder FrameLayout
                                        val binding = inflateBody(inflater, body)
                                        bodyBinding = binding
                                        body.addView(binding.root)

                                        // Holder for the chrome views
                                        val holder = header
                                        bindingHolder = holder
                                        onBindingHolderReady(holder)

                                        // The bar is only inflated here, not attached; onStart
                                        // moves it into the coordinator.
                                        headerBinding = inflateHeader(inflater)

                                        return scrollView
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName gives the full "package:type/name" form, which is easier to trace
            // than a raw id.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val binding = inflateContent(inflater, container)
        bodyBinding = binding
        val root = binding.root
        headerBinding = inflateHeader(inflater)
        return root
    }

    // ── Lifecycle: onDestroyView ──────────────────────────────────────────────

    override fun onDestroyView() {
        // The bar lives in the dialog's coordinator, not in this fragment's view tree. Without
        // this removal it would stay there while onStart adds a new one.
        super.onDestroyView()
        // If the bar was moved to the coordinator, detach it from there
        (headerBinding?.root?.parent as? ViewGroup)
            ?.removeView(headerBinding?.root)
        headerBinding = null
        bodyBinding = null
        headerViews = null
        bindingHolder = null
        // Back to -1 so the next view records its own XML padding and not one that already
        // includes insets.
        basePaddingBottom = -1
        initialAnimationStarted = false
    }

    // ── Lifecycle: onStart ────────────────────────────────────────────────────

    override fun onStart() {
        super.onStart()
        val sheet = dialog as? BottomSheetDialog

        // Clip design_bottom_sheet so child view background colors
        // don't paint over the sheet's rounded corners.
        sheet?.findViewById<View>(R.id.design_bottom_sheet)?.let { designSheet ->
            designSheet.clipToOutline = true
        }

        // Tint the sheet background for non-light themes
        val ctx = context
        // The sheet is tinted only for non-light themes. The color is scaled by 0.5 with the dark
        // preference and by 0.9 otherwise.
        if (ctx != null && !ColorUtils.isLightTheme(ctx)) {
            sheet?.findViewById<View>(R.id.design_bottom_sheet)?.let { designSheet ->
                val attrs = ctx.theme.obtainStyledAttributes(intArrayOf(R.attr.i9))
                val boxColor = try {
                    // Falls back to black if the attribute cannot be read as a color.
                    attrs.getColor(0, Color.BLACK)
                } catch (e: Exception) {
                    Color.BLACK
                } finally {
                    attrs.recycle()
                }
                val adjustedColor = if (ColorUtils.isLightTheme(ctx)) boxColor
                else if (AppSettings.getInstance(ctx).amoledTheme.currentValue == true) ColorUtils.scaleColor(boxColor, 0.5f)
                else ColorUtils.scaleColor(boxColor, 0.9f)
                // The background drawable may not be ready before layout — defer if needed.
                if (designSheet.isLaidOut && !designSheet.isLayoutRequested) {
                    (designSheet.background as? MaterialShapeDrawable)?.setTint(adjustedColor)
                } else {
                    // One-shot listener: it tints on the first layout and then removes itself.
                    designSheet.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                        ) {
                            (designSheet.background as? MaterialShapeDrawable)?.setTint(adjustedColor)
                            designSheet.removeOnLayoutChangeListener(this)
                        }
                    })
                }
            }
        }

        // With a bar, the bar carries the bottom inset. Without one, the sheet view pads itself.
        if (headerBinding != null) {
            // ── Bar path ─────────────────────────────────────────────────────

            // Move the bar to the coordinator for full width
            headerBinding?.root?.let { header ->
                if (sheet == null) return@let
                val coordinator = sheet.findViewById<CoordinatorLayout>(R.id.coordinator) ?: return@let
                // When the bar is already a child of the coordinator, only the slide callback is
                // added again and the rest of this block is skipped.
                if (header.parent === coordinator) {
                    val callback = SheetSlideCallback(this, sheet)
                    sheet.behavior.addBottomSheetCallback(callback)
                    sheetSlideCallback = callback
                    return@let
                }

                // Detach from current parent
                (header.parent as? ViewGroup)?.removeView(header)

                // Attach as child of coordinator, anchored to bottom
                val lp = CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Pins the bar to the bottom of the coordinator, over the lower edge of the
                    // sheet.
                    gravity = Gravity.BOTTOM
                }
                coordinator.addView(header, lp)

                // Center the bar within the sheet width on wide screens.
                if (coordinator.isLaidOut && !coordinator.isLayoutRequested) {
                    val maxWidth = sheet.behavior.maxWidth
                    val coordinatorWidth = coordinator.width
                    // Example: coordinator 1200 px and maxWidth 640 px give a side margin of (1200 −
                    // 640) / 2 = 280 on each side. With no positive limit, or one at least as wide
                    // as the coordinator, the bar stays full width.
                    if (maxWidth > 0 && coordinatorWidth > 0 && maxWidth < coordinatorWidth) {
                        val side = (coordinatorWidth - maxWidth) / 2
                        (header.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                            it.leftMargin = side
                            it.rightMargin = side
                            // Reassigning the params makes the new margins take effect on the next
                            // layout.
                            header.layoutParams = it
                        }
                    }
                } else {
                    // Deferred until the coordinator has a real width, and it runs only once.
                    coordinator.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, l: Int, t: Int, r: Int, b: Int,
                            oldL: Int, oldT: Int, oldR: Int, oldB: Int,
                        ) {
                            val maxWidth = sheet.behavior.maxWidth
                            val coordWidth = coordinator.width
                            if (maxWidth > 0 && coordWidth > 0 && maxWidth < coordWidth) {
                                val side = (coordWidth - maxWidth) / 2
                                (header.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
                                    it.leftMargin = side
                                    it.rightMargin = side
                                    header.layoutParams = it
                                }
                            }
                            coordinator.removeOnLayoutChangeListener(this)
                        }
                    })
                }

                // Ensure the bar draws above the design_bottom_sheet
                val sheetEl = sheet.findViewById<View>(R.id.design_bottom_sheet)
                // One unit above the sheet's elevation so the bar draws on top of the sheet.
                sheetEl?.let { header.elevation = it.elevation + 1f }

                // Give the bar the same theme-based color as design_bottom_sheet
                val themedCtx = requireContext()
                // Same color rule as the sheet tint, but it also applies in light themes, where
                // the color is used unscaled.
                val attrs = themedCtx.theme.obtainStyledAttributes(intArrayOf(R.attr.i9))
                val boxColor = try {
                    attrs.getColor(0, Color.BLACK)
                } catch (e: Exception) {
                    Color.BLACK
                } finally {
                    attrs.recycle()
                }
                val adjustedColor = if (ColorUtils.isLightTheme(themedCtx)) boxColor
                else if (AppSettings.getInstance(themedCtx).amoledTheme.currentValue == true) ColorUtils.scaleColor(boxColor, 0.5f)
                else ColorUtils.scaleColor(boxColor, 0.9f)
                header.setBackgroundColor(adjustedColor)

                // Pad the bar above the navigation bar / IME
                header.setOnApplyWindowInsetsListener { view, windowInsets ->
                    val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view)
                    val navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    // The larger inset wins. For example, nav bar 48 and IME 900 give 900, so the
                    // bar rides above the keyboard. The insets are returned, not consumed, so
                    // other views still receive them.
                    view.updatePadding(bottom = maxOf(navBar, ime))
                    windowInsets
                }
                // Forces a new inset dispatch, since the first one may have happened before this
                // listener was set.
                header.requestApplyInsets()

                val callback = SheetSlideCallback(this, sheet)
                sheet.behavior.addBottomSheetCallback(callback)
                // Kept so onStop can remove this exact callback from the behavior.
                sheetSlideCallback = callback
            }

            // Keep the bar in sync with the sheet before every draw
            headerBinding?.root?.let { header ->
                val observeView = (dialog as? BottomSheetDialog)
                    ?.findViewById<View>(R.id.design_bottom_sheet)
                if (observeView != null) {
                    // Added on design_bottom_sheet every time this block runs; onStop removes it
                    // through preDrawListener and preDrawView.
                    val listener = SyncPreDrawListener(header, observeView, 1)
                    observeView.viewTreeObserver.addOnPreDrawListener(listener)
                    preDrawListener = listener
                    preDrawView = observeView
                }
            }
        } else {
            // ── Fallback path: inset listener on the sheet view ─────────────────
            val target = sheetView
            if (target != null && sheet != null) {
                // The base is captured only once per view, before any inset padding is added, so
                // repeated insets don't stack.
                if (basePaddingBottom < 0) basePaddingBottom = target.paddingBottom
                ViewCompat.setOnApplyWindowInsetsListener(target) { _, windowInsets ->
                    val navBar = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    val ime = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    applyBottomPadding(this, maxOf(navBar, ime))
                    animateSheetHeight(this)
                    // Consumed so children of the sheet view don't pad for the same inset again.
                    WindowInsetsCompat.CONSUMED
                }
                target.requestApplyInsets()
            }
        }

        // Trigger sheet settle animation
        if (!initialAnimationStarted) {
            // The flag is set before the sheet null check, so a missing sheet still uses up the
            // single attempt.
            initialAnimationStarted = true
            if (sheet == null) return
            val header = headerBinding?.root
            if (header == null) {
                val target = sheetView ?: return
                // Heights are valid only after a layout with no pending request; otherwise the
                // work waits for the next layout.
                if (target.isLaidOut && !target.isLayoutRequested) {
                    applyNavigationBarPadding(this)
                    animateSheetPadding(this, sheet)
                } else {
                    target.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, l: Int, t: Int, r: Int, b: Int,
                            oldL: Int, oldT: Int, oldR: Int, oldB: Int,
                        ) {
                            // Removed first so this runs once even if the handler triggers another
                            // layout.
                            target.removeOnLayoutChangeListener(this)
                            applyNavigationBarPadding(this@BaseBottomSheetFragment2)
                            animateSheetPadding(this@BaseBottomSheetFragment2, sheet)
                        }
                    })
                }
            } else if (header.isLaidOut && !header.isLayoutRequested) {
                val realHeight = header.height
                if (realHeight > 0) {
                    // The bar height becomes the sheet's bottom padding so content ends above the
                    // bar. For example, a 120 px bar gives padding base + 120, and the bar slides
                    // up from 120 to 0 over 100 ms. A zero height skips all of this.
                    applyBottomPadding(this, realHeight)
                    animateSheetPadding(this, sheet)
                    header.translationY = realHeight.toFloat()
                    // Any previous slide is cancelled so two animators never write translationY at
                    // once.
                    translationAnimator?.cancel()
                    translationAnimator =
                        ValueAnimator.ofFloat(realHeight.toFloat(), 0f).apply {
                            duration = 100L
                            startDelay = animationStartDelay()
                            addUpdateListener { header.translationY = it.animatedValue as Float }
                            start()
                        }
                }
            } else {
                header.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, l: Int, t: Int, r: Int, b: Int,
                        oldL: Int, oldT: Int, oldR: Int, oldB: Int,
                    ) {
                        header.removeOnLayoutChangeListener(this)
                        val realHeight = header.height
                        if (realHeight > 0) {
                            val fragment = this@BaseBottomSheetFragment2
                            applyBottomPadding(fragment, realHeight)
                            animateSheetPadding(fragment, sheet)
                            header.translationY = realHeight.toFloat()
                            fragment.translationAnimator?.cancel()
                            fragment.translationAnimator =
                                ValueAnimator.ofFloat(realHeight.toFloat(), 0f).apply {
                                    duration = 100L
                                    startDelay = fragment.animationStartDelay()
                                    addUpdateListener { header.translationY = it.animatedValue as Float }
                                    start()
                                }
                        }
                    }
                })
            }
        }
    }

    // ── Lifecycle: onStop ─────────────────────────────────────────────────────

    override fun onStop() {
        // Releases everything onStart created. onStart creates these again on the next start.
        sheetAnimator?.cancel()
        translationAnimator?.cancel()
        heightAnimator?.cancel()
        sheetAnimator = null
        translationAnimator = null
        heightAnimator = null
        sheetSlideCallback?.let { callback ->
            (dialog as? BottomSheetDialog)?.behavior?.removeBottomSheetCallback(callback)
        }
        sheetSlideCallback = null
        preDrawListener?.let { listener ->
            preDrawView?.let { vto ->
                vto.viewTreeObserver?.removeOnPreDrawListener(listener)
            }
            preDrawListener = null
            preDrawView = null
        }
        super.onStop()
    }

    // ── Nav bar height ───────────────────────────────────────────────────────

    /**
     * Height of the navigation bar: window metrics first, then the decor
     * view's root insets, then the system `navigation_bar_height` dimension.
     */
    fun navigationBarHeight(): Int {
        // No context (detached fragment) yields 0.
        val ctx = context ?: return 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bottom = ctx.getSystemService(WindowManager::class.java)
                ?.currentWindowMetrics
                ?.windowInsets
                ?.getInsets(WindowInsets.Type.navigationBars())
                ?.bottom ?: 0
            // Only a positive value is accepted; 0 falls through to the next source.
            if (bottom > 0) return bottom
        }
        val decor = activity?.window?.decorView
        val decorBottom = if (decor != null) {
            ViewCompat.getRootWindowInsets(decor)
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())
                ?.bottom ?: 0
        } else {
            0
        }
        if (decorBottom > 0) return decorBottom
        val resId = ctx.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the platform defines no such dimension.
        return if (resId > 0) ctx.resources.getDimensionPixelSize(resId) else 0
    }

    // ── Content change with animated height ──────────────────────────────────

    /**
     * Pins the sheet view at its current height, runs [change], then animates
     * the height to the newly measured content height.
     */
    fun animateContentChange(duration: Long, change: () -> Unit) {
        val target = sheetView
        val sheet = dialog as? BottomSheetDialog
        if (target != null && sheet != null) {
            val behavior = sheet.behavior
            val startHeight = target.height
            if (startHeight > 0) {
                // The height is pinned first so the view doesn't jump while change() alters the
                // content.
                target.updateLayoutParams { height = startHeight }
            }
            change()
            // Measured after change() so the end height reflects the new content.
            val endHeight = measureSheetContentHeight(sheet)
            // Animates only when both heights are known and differ. Otherwise the view is unpinned
            // at once.
            if (startHeight > 0 && endHeight > 0 && endHeight != startHeight) {
                heightAnimator?.cancel()
                heightAnimator = ValueAnimator.ofInt(startHeight, endHeight).apply {
                    this.duration = duration
                    interpolator = Interpolators.sheetResize
                    addUpdateListener { animation ->
                        val value = animation.animatedValue as Int
                        target.updateLayoutParams { height = value }
                        // Pushes each frame's height to the behavior as well, so the sheet follows
                        // the view.
                        behavior.setPeekHeight(value)
                    }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Reset to WRAP_CONTENT so future content changes work normally.
                            target.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                            behavior.setPeekHeight(endHeight)
                        }
                    })
                    start()
                }
                return
            }
            // No animation: the pin is released immediately, and the behavior is updated only with
            // a positive height.
            target.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            if (endHeight > 0) {
                behavior.setPeekHeight(endHeight)
            }
            return
        }
        // Without a sheet view or dialog, the change still runs, just without animation.
        change()
    }

    // ── Measurement helpers ──────────────────────────────────────────────────

    /**
     * Computes the available height for a variable-height view inside the
     * sheet view by subtracting sibling heights, margins and padding (and
     * the top inset) from the coordinator's height.
     *
     * Returns 0 if dimensions aren't measured yet; otherwise at least [minHeight].
     */
    fun computeAvailableHeight(
        variableHeightView: FrameLayout,
        minHeight: Int,
    ): Int {
        val linearLayout = sheetView as? ViewGroup ?: return 0
        val sheet = dialog as? BottomSheetDialog ?: return 0
        val coordinator = sheet.findViewById<View>(R.id.coordinator) ?: return 0

        // Returns 0 when the coordinator is unmeasured, and that 0 is not raised to minHeight.
        if (coordinator.height <= 0) return 0

        val linearHeight = linearLayout.paddingTop + linearLayout.paddingBottom +
                linearLayout.let { layout ->
                    var h = 0
                    for (i in 0 until layout.childCount) {
                        val child = layout.getChildAt(i)
                        if (child === variableHeightView) continue
                        // Uses current laid-out heights, so a child not yet laid out counts as 0.
                        h += child.height
                        val lp = child.layoutParams as? ViewGroup.MarginLayoutParams
                        if (lp != null) h += lp.topMargin + lp.bottomMargin
                    }
                    h
                }

        val topInset = ViewCompat.getRootWindowInsets(coordinator)?.getInsets(519)?.top ?: 0

        // Example: coordinator 2000, siblings with padding 700, top inset 80 gives 1220. With
        // minHeight 1500 the result is 1500.
        val available = coordinator.height - linearHeight - topInset
        return if (available < minHeight) minHeight else available
    }

    /**
     * Measures the sheet view at the coordinator width, limited to the
     * coordinator height minus the top inset. Returns 0 without a sheet view
     * or coordinator.
     */
    fun measureSheetContentHeight(sheet: BottomSheetDialog): Int {
        val s = sheetView ?: return 0
        val coordinator = sheet.findViewById<View>(R.id.coordinator) ?: return 0

        val dw = s.width
        val cw = coordinator.width
        val screenW = resources.displayMetrics.widthPixels

        // Width order: coordinator, then the sheet view, then the display width.
        val w = when {
            cw > 0 -> cw
            dw > 0 -> dw
            else -> screenW
        }

        val ch = coordinator.height
        val screenH = resources.displayMetrics.heightPixels
        val h = if (ch > 0) ch else screenH

        val topInset = ViewCompat.getRootWindowInsets(coordinator)?.getInsets(519)?.top ?: 0
        val sheetMax = h - topInset

        // Exact width, capped height, so content can end up shorter than the cap. For example, h
        // 2000 with top inset 80 gives a cap of 1920, and a negative cap becomes 0. This
        // overwrites the view's measured size until the next layout pass.
        s.measure(
            View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(
                if (sheetMax >= 0) sheetMax else 0,
                View.MeasureSpec.AT_MOST
            ),
        )
        return s.measuredHeight
    }

    companion object {

        /** Sets the sheet view's bottom padding to the base padding plus [bottomInset]. */
        @JvmStatic
        fun applyBottomPadding(fragment: BaseBottomSheetFragment2<*, *>, bottomInset: Int) {
            val target = fragment.sheetView ?: return
            if (fragment.basePaddingBottom < 0) fragment.basePaddingBottom = target.paddingBottom
            val targetPadding = fragment.basePaddingBottom + bottomInset
            // setPadding is skipped when the padding is unchanged, which avoids a needless
            // relayout.
            if (target.paddingBottom != targetPadding) {
                target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, targetPadding)
            }
            // Receives the inset alone, not base + inset, and is called even when the padding did
            // not change.
            fragment.onBottomPaddingChanged(bottomInset)
        }

        /**
         * Sets the sheet view's bottom padding to the base padding plus the
         * larger of the bottom inset and the navigation bar height.
         */
        @JvmStatic
        fun applyNavigationBarPadding(fragment: BaseBottomSheetFragment2<*, *>) {
            val target = fragment.sheetView ?: return
            if (fragment.basePaddingBottom < 0) fragment.basePaddingBottom = target.paddingBottom
            val insetBottom = ViewCompat.getRootWindowInsets(target)?.getInsets(519)?.bottom ?: 0
            // The larger of the two wins. For example, inset 0 and nav bar 63 give base + 63.
            val targetPadding = fragment.basePaddingBottom + maxOf(insetBottom, fragment.navigationBarHeight())
            if (target.paddingBottom != targetPadding) {
                target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, targetPadding)
            }
            // Always reports 0, not the padding just applied.
            fragment.onBottomPaddingChanged(0)
        }

        /**
         * Stores the coordinator height minus the top inset on the behavior,
         * then animates the sheet from 0 up to the measured content height.
         */
        @JvmStatic
        fun animateSheetPadding(fragment: BaseBottomSheetFragment2<*, *>, sheet: BottomSheetDialog) {
            val coordinator = sheet.findViewById<View>(R.id.coordinator)
            // Stored only once the coordinator has a measured height.
            if (coordinator != null && coordinator.height > 0) {
                val topInset = ViewCompat.getRootWindowInsets(coordinator)?.getInsets(519)?.top ?: 0
                sheet.behavior.maxHeight = coordinator.height - topInset
            }

            val targetHeight = fragment.measureSheetContentHeight(sheet)
            // Nothing is animated when the measurement gives 0.
            if (targetHeight <= 0) return

            fragment.sheetAnimator?.cancel()
            // Always starts from 0, so the sheet grows up from nothing. A running animation is
            // cancelled first.
            fragment.sheetAnimator = ValueAnimator.ofInt(0, targetHeight).apply {
                duration = fragment.animationDuration()
                // Control points (0.1, 1.0) and (0.2, 1.0) give a fast start and a long ease-out.
                interpolator = PathInterpolator(0.1f, 1.0f, 0.2f, 1.0f)
                addUpdateListener { sheet.behavior.setPeekHeight(it.animatedValue as Int) }
                start()
            }
        }

        /**
         * Animates the sheet from its current peek value to the sheet view's
         * height, deferring until the view has been laid out.
         */
        @JvmStatic
        fun animateSheetHeight(fragment: BaseBottomSheetFragment2<*, *>) {
            val dur = fragment.animationDuration()
            val sheetView = fragment.sheetView ?: return
            val sheet = fragment.dialog as? BottomSheetDialog ?: return
            val behavior = sheet.behavior

            // Current value — what the change animates FROM.
            val visibleH = behavior.peekHeight

            // Not laid out yet: the method re-runs once after the next layout and reads the start
            // value again then.
            if (!sheetView.isLaidOut || sheetView.isLayoutRequested) {
                sheetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        sheetView.removeOnLayoutChangeListener(this)
                        animateSheetHeight(fragment)
                    }
                })
                return
            }

            val heightAfter = sheetView.height
            // visibleH is -1 when the peek height is automatic, so any positive height differs and the animation
            // starts from -1.
            if (heightAfter > 0 && heightAfter != visibleH) {
                fragment.sheetAnimator?.cancel()
                fragment.sheetAnimator = ValueAnimator.ofInt(visibleH, heightAfter).apply {
                    duration = dur
                    interpolator = Interpolators.sheetResize
                    addUpdateListener { sheet.behavior.setPeekHeight(it.animatedValue as Int) }
                    start()
                }
            }
        }
    }
}
