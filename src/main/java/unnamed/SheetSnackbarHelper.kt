/*
 * Serves two uses, chosen by constructor. The five-argument form places a snackbar above a bottom
 * player sheet and a navigation view. The ShapeAppearanceModel form keeps a growable list of state
 * specs paired with shapes. showSnackbar computes a bottom offset from the sheet's behavior state,
 * inflates R.layout.f8 into a Presenter, strips its margins and background, and registers it with
 * SnackbarManager under the manager's lock. The count field holds the status-bar value in the
 * first form and the number of stored states in the second.
 */
package unnamed

import com.google.android.material.shape.ShapeAppearanceModel
import android.graphics.Color
import android.os.Handler
import android.util.StateSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.pelvefen.music.R
import com.pelvefen.music.fragments.player.PlayerSheet
import com.pelvefen.music.widget.OtoBottomNavigationView

class SheetSnackbarHelper {

    @JvmField var savedState: Any? = null
    lateinit var preDrawListener: ParallaxPreDrawListener
    /**
     * Kept so preDrawListener can later be detached from the same observer.
     */
    var observer: ViewTreeObserver? = null
    lateinit var sheet: PlayerSheet
    lateinit var callback: SingletonProvider
    lateinit var layout: CoordinatorLayout
    lateinit var navView: OtoBottomNavigationView

    var defaultShape: ShapeAppearanceModel? = null
    /**
     * Parallel arrays: index i of mutableValue holds a state spec and the same index of tracker
     * holds its shape; the first count slots are filled.
     */
    lateinit var mutableValue: Array<IntArray?>
    lateinit var tracker: Array<ShapeAppearanceModel?>
    var count = 0


    constructor(
        layout: CoordinatorLayout,
        sheet: PlayerSheet,
        navView: OtoBottomNavigationView,
        customStatusBar: Int,
        value: SingletonProvider
    ) {
        this.layout = layout
        this.sheet = sheet
        this.navView = navView
        this.count = customStatusBar
        callback = value
        preDrawListener = ParallaxPreDrawListener(this)
    }

    /**
     * Leaves every lateinit unset, so addState or showSnackbar throw until the needed fields are
     * assigned.
     */
    constructor()

    constructor(initialShape: ShapeAppearanceModel) {
        // initStates must run first because the arrays are lateinit; since count is 0, this first
        // shape also becomes defaultShape.
        initStates()
        addState(StateSet.WILD_CARD, initialShape)
    }


    fun addState(stateSpec: IntArray, shape: ShapeAppearanceModel) {
        // The first state added, or any later one with an empty spec, becomes the default shape,
        // replacing an earlier default.
        if (count == 0 || stateSpec.isEmpty()) defaultShape = shape
        // Grow both arrays by 10 entries when full
        if (count >= mutableValue.size) {
            // Example: with 10 entries stored, both arrays grow to 20 slots and the first 10
            // entries are copied over.
            val i = count + 10
            val newStates = arrayOfNulls<IntArray>(i)
            System.arraycopy(mutableValue, 0, newStates, 0, count)
            mutableValue = newStates
            val newShapes = arrayOfNulls<ShapeAppearanceModel>(i)
            System.arraycopy(tracker,
                0,
                newShapes,
                0,
                count)
            tracker = newShapes
        }

        mutableValue[count] = stateSpec
        tracker[count] = shape
        count++
    }


    /**
     * Returns how far the snackbar sits above the layout's bottom edge. Outside the expanded
     * state, it takes the larger of the navigation view's and the sheet's distance from the
     * bottom, then caps it at the behavior's peek height, or at -1 when fitToContents is set.
     */
    fun computePeekHeight(): Int {
        // Sheet expanded
        if (sheet.behavior.state == 3) {
            // Here count holds the value passed in as customStatusBar.
            return navView.height - count
        }
        val layoutHeight = layout.height
        val playerHeight = navView.y.toInt()
        val navHeight = layoutHeight - playerHeight
        val peekHeight = layout.height - sheet.y.toInt()
        val computedPeek = if (navHeight < peekHeight) peekHeight else navHeight
        val calculatedPeek = sheet.behavior.peekHeight

        // Example: layout height 2000 with navView y 1850 and sheet y 1800 gives 150 and 200, so
        // 200; with peekHeight 160 the result is 160.
        val peek = if (sheet.behavior.fitToContents) -1 else calculatedPeek

        if (computedPeek > peek) return peek
        return computedPeek
    }


    fun reset() {
        savedState = null
        removePreDrawListener()
    }


    fun initStates() {
        defaultShape = ShapeAppearanceModel()
        mutableValue = arrayOfNulls(10)
        tracker = arrayOfNulls(10)
    }

    fun showSnackbar(message: ToastMessage): Presenter {
        val duration = Presenter.DEFAULT_MODE
        val root = layout
        val bottomSheet = sheet

        // Sheet hidden (5) or settling (2)
        val peekAmount = if (!(callback.invoke() as Boolean) &&
            (bottomSheet.behavior.state == 5 || bottomSheet.behavior.state == 2)) {
            // This branch applies only when the callback returns false; the offset is then the
            // peek height itself, or -1 with fitToContents, and computePeekHeight is skipped.
            if (bottomSheet.behavior.fitToContents) -1 else bottomSheet.behavior.peekHeight
        } else {
            computePeekHeight()
        }

        val sheetExpanded = bottomSheet.behavior.state == 3


        val originalContent: View = LayoutInflater.from(root.context)
            .inflate(R.layout.f8, root, false)
        val miniPlayerSnackbar = Presenter(root,
            originalContent,
            message)
        val closeButton = miniPlayerSnackbar.snackbarView
        // With the sheet expanded the snackbar is raised by 32dp; otherwise it gets elevation -32.
        closeButton.elevation =
            if (sheetExpanded) DensityUtils.dpToPx(32f, originalContent.context) else (-32.0f)
        closeButton.animationMode = 0

        val spacing = originalContent.resources
            .getDimensionPixelSize(R.dimen.c7)
        closeButton.setPadding(
            spacing, closeButton.paddingTop,
            spacing, closeButton.paddingBottom
        )

        val originalLayoutParams = closeButton.layoutParams
        if (originalLayoutParams is ViewGroup.MarginLayoutParams) {

            // Zeroed side margins and equal horizontal padding let the snackbar span the full
            // width.
            originalLayoutParams.leftMargin = 0
            originalLayoutParams.rightMargin = 0
            closeButton.layoutParams = originalLayoutParams
        }
        val layoutParams = originalContent.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
        // The bottom margin lifts the content by the computed offset, and the Presenter's offset
        // stores the same amount.
        layoutParams.bottomMargin = peekAmount
        originalContent.layoutParams = layoutParams
        closeButton.setBackgroundColor(Color.TRANSPARENT)

        miniPlayerSnackbar.offset = peekAmount
        val panelRef = PanelRef(this)
        // The callbacks list is created on first use before PanelRef, which is given this helper,
        // is added.
        if (miniPlayerSnackbar.callbacks == null) {
            miniPlayerSnackbar.callbacks = ArrayList()
        }
        miniPlayerSnackbar.callbacks!!.add(panelRef)
        val cacheManager = SnackbarManager.getInstance()
        val id = miniPlayerSnackbar.duration
        val view = miniPlayerSnackbar.anchor
        // If the anchor is already current, the pending holder takes the new duration, loses its
        // queued messages and is shown again. Otherwise the current holder is updated or replaced,
        // and when there is no pending holder or scheduleTimeout with 4 returns false, pending is
        // cleared and showNext runs.
        synchronized(cacheManager.lock) {
            if (cacheManager.isCurrent(view)) {
                val replaceHolder = cacheManager.pending as WeakRefHolder
                replaceHolder.count = id
                (cacheManager.handler as Handler).removeCallbacksAndMessages(replaceHolder)
                cacheManager.showHolder(cacheManager.pending as WeakRefHolder)
            } else {
                val current = cacheManager.current as WeakRefHolder?
                if (current != null && view != null && current.ref.get() === view) {
                    (cacheManager.current as WeakRefHolder).count = id
                } else {
                    cacheManager.current = WeakRefHolder(id, view)
                }
                val runnable = cacheManager.pending as WeakRefHolder?
                if (runnable == null || !cacheManager.scheduleTimeout(runnable,
                        4)
                ) {
                    cacheManager.pending = null
                    cacheManager.showNext()
                }
            }
        }
        return miniPlayerSnackbar
    }

    fun removePreDrawListener() {
        // ViewTreeObserver throws IllegalStateException on a dead observer, so removal is skipped
        // then; the reference is cleared either way.
        if (observer != null) {
            val viewTreeObserver =
                if (observer!!.isAlive) observer else null
            viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
        }
        observer = null
    }
}
