package com.pelvefen.music.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import unnamed.SheetCallback

/**
 * The app's sheet behaviour (player and queue sheets): the library's bottom sheet behaviour with
 * the app's own callbacks ([SheetCallback], told of every slide and state change unless
 * [ignoreEvents] is raised), a [draggable] switch, an expand ratio and a peek scale for the back
 * gesture, and the insets and size limits that the activity sets as fields.
 */
open class BottomSheetBehavior<V : View> : com.google.android.material.bottomsheet.BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @JvmField
    val callbacks = ArrayList<SheetCallback>()

    @JvmField
    var draggable = true

    @JvmField
    var ignoreEvents = false

    /** Raised around a setState that should not dispatch a slide animation to the callbacks. */
    @JvmField
    var skipAnimation = false

    /** Corner size in pixels that the sheet had when last collapsed. */
    @JvmField
    var lastScale = 0

    @JvmField
    var expandedOffset = 0

    @JvmField
    var maxWidth = -1

    @JvmField
    var maxHeight = -1

    private var topInset = 0
    private var sheet: V? = null
    private var lastSlideOffset = 0f

    val fitToContents: Boolean get() = isFitToContents

    val slideOffset: Float get() = lastSlideOffset

    init {
        super.addBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (ignoreEvents) return
                for (callback in callbacks.toList()) callback.onStateChanged(bottomSheet, newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                lastSlideOffset = slideOffset
                if (ignoreEvents || skipAnimation) return
                for (callback in callbacks.toList()) callback.onSlide(slideOffset)
            }
        })
    }

    fun addCallback(callback: SheetCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
        callback.onSheetUpdated()
    }

    fun addBottomSheetCallback(callback: SheetCallback) = addCallback(callback)

    fun setTopInset(inset: Int) {
        topInset = inset
    }

    fun hide() {
        isHideable = true
        state = STATE_HIDDEN
    }

    /** How far the sheet is between collapsed (0) and expanded (1). */
    fun getExpandRatio(): Float = lastSlideOffset.coerceIn(0f, 1f)

    /**
     * Moves the sheet to [scale] of the way from collapsed (0) to expanded (1), as the back
     * gesture pulls it down; the callbacks see the slide.
     */
    fun setPeekScale(scale: Float) {
        val view = sheet ?: return
        val parent = view.parent as? View ?: return
        val collapsedTop = parent.height - peekHeight
        val expandedTop = if (isFitToContents) maxOf(parent.height - view.height, expandedOffset + topInset) else expandedOffset + topInset
        val target = (collapsedTop - (collapsedTop - expandedTop) * scale.coerceIn(0f, 1f)).toInt()
        view.offsetTopAndBottom(target - view.top)
        lastSlideOffset = scale
        if (!ignoreEvents) for (callback in callbacks.toList()) callback.onSlide(scale)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val attached = sheet == null
        sheet = child
        if (maxWidth > 0) setMaxWidth(maxWidth)
        if (maxHeight > 0) setMaxHeight(maxHeight)
        val offset = expandedOffset + topInset
        if (offset != getExpandedOffset()) setExpandedOffset(offset)
        val laidOut = super.onLayoutChild(parent, child, layoutDirection)
        // A state set before the sheet's first layout reached no callback: they take the sheet's state now.
        if (attached && !ignoreEvents) for (callback in callbacks.toList()) callback.onSheetUpdated()
        return laidOut
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        draggable && super.onInterceptTouchEvent(parent, child, event)

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean =
        draggable && super.onTouchEvent(parent, child, event)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean = draggable && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
}
