package com.pelvefen.music.widget.fastscroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.PathInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.pelvefen.music.widget.FadingEdgeRecyclerView
import unnamed.DeferredTask
import unnamed.FastScrollLazyFactory
import unnamed.ListItemDecoration
import unnamed.ListItemTouchListener

/**
 * List with a fast scroller: while [setFastScrollSupported] is on and the content is taller than
 * the list, a thumb on the end edge shows the position after a scroll and can be dragged to jump
 * through the list. The track, thumb, draw decoration and touch listener are made by
 * [FastScrollLazyFactory]; the thumb hides again a while after the last scroll.
 */
open class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FadingEdgeRecyclerView(context, attrs) {

    private val density = resources.displayMetrics.density
    private val track = FastScrollLazyFactory(this, 0).invoke() as Drawable
    private val thumb = FastScrollLazyFactory(this, 1).invoke() as Drawable
    private val touchListener = FastScrollLazyFactory(this, 3).invoke() as ListItemTouchListener
    private var fastScrollSupported = true
    private var dragging = false
    private var shown = false
    private val hideTask = DeferredTask(8, this)

    init {
        addItemDecoration(FastScrollLazyFactory(this, 2).invoke() as ListItemDecoration)
        addOnItemTouchListener(object : OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = touchListener.onInterceptTouchEvent(e)
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = touchListener.onTouchEvent(e)
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) =
                touchListener.onRequestDisallowInterceptTouchEvent(disallowIntercept)
        })
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy != 0 && scrollable()) {
                    shown = true
                    removeCallbacks(hideTask)
                    if (!dragging) postDelayed(hideTask, HIDE_DELAY)
                }
            }
        })
    }

    fun setFastScrollSupported(supported: Boolean) {
        fastScrollSupported = supported
        if (!supported) shown = false
        invalidate()
    }

    private fun scrollable() = fastScrollSupported && computeVerticalScrollRange() > height

    private fun thumbLeft() = if (layoutDirection == LAYOUT_DIRECTION_RTL) 0 else width - (TOUCH_WIDTH_DP * density).toInt()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (!shown || !scrollable()) return
        track.draw(canvas)
        thumb.draw(canvas)
    }

    private fun placeThumb() {
        val w = (THUMB_WIDTH_DP * density).toInt()
        val h = (THUMB_HEIGHT_DP * density).toInt()
        val left = if (layoutDirection == LAYOUT_DIRECTION_RTL) 0 else width - w
        track.setBounds(left, 0, left + w, height)
        val range = computeVerticalScrollRange() - computeVerticalScrollExtent()
        val fraction = if (range > 0) computeVerticalScrollOffset().toFloat() / range else 0f
        val top = ((height - h) * fraction.coerceIn(0f, 1f)).toInt()
        thumb.setBounds(left, top, left + w, top + h)
    }

    private fun scrollToFraction(y: Float) {
        val count = adapter?.itemCount ?: return
        if (count == 0) return
        val fraction = (y / height).coerceIn(0f, 1f)
        val position = ((count - 1) * fraction).toInt()
        val manager = layoutManager
        if (manager is androidx.recyclerview.widget.LinearLayoutManager) {
            manager.scrollToPositionWithOffset(position, 0)
        } else {
            scrollToPosition(position)
        }
    }

    companion object {
        private const val THUMB_WIDTH_DP = 6
        private const val THUMB_HEIGHT_DP = 48
        private const val TOUCH_WIDTH_DP = 32
        private const val HIDE_DELAY = 1500L

        @JvmField
        val DEFAULT_INTERPOLATOR = PathInterpolator(0.4f, 0f, 0.2f, 1f)

        @JvmField
        val interpolator = DEFAULT_INTERPOLATOR

        @JvmStatic
        fun createTrack(view: FastScrollRecyclerView): Drawable = GradientDrawable().apply {
            cornerRadius = 3 * view.density
            setColor(MaterialColors.getColor(view, android.R.attr.colorControlHighlight, 0x22000000))
        }

        @JvmStatic
        fun createThumb(view: FastScrollRecyclerView): Drawable = GradientDrawable().apply {
            cornerRadius = 3 * view.density
            setColor(MaterialColors.getColor(view, android.R.attr.colorAccent, 0xFF808080.toInt()))
        }

        /** The draw pass of the list: the track and thumb follow the scroll position. */
        @JvmStatic
        fun onDrawDecoration(view: FastScrollRecyclerView) {
            if (view.shown) view.placeThumb()
        }

        /** Hides the thumb once the list has been still for a while. */
        @JvmStatic
        fun updateThumb(view: FastScrollRecyclerView) {
            if (view.dragging) return
            view.shown = false
            view.invalidate()
        }

        /** A touch on the end edge of a scrollable list drags the thumb; returns whether it is dragging. */
        @JvmStatic
        fun onItemTouchEvent(view: FastScrollRecyclerView, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val rtl = view.layoutDirection == LAYOUT_DIRECTION_RTL
                    val onEdge = if (rtl) event.x <= TOUCH_WIDTH_DP * view.density else event.x >= view.thumbLeft()
                    if (view.shown && view.scrollable() && onEdge) {
                        view.dragging = true
                        view.removeCallbacks(view.hideTask)
                        view.parent?.requestDisallowInterceptTouchEvent(true)
                        view.scrollToFraction(event.y)
                    }
                }
                MotionEvent.ACTION_MOVE -> if (view.dragging) view.scrollToFraction(event.y)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (view.dragging) {
                    view.dragging = false
                    view.postDelayed(view.hideTask, HIDE_DELAY)
                }
            }
            return view.dragging
        }

        /** The scroller's drawables for a list: the thumb, whose colour follows the theme of [context]. */
        @JvmStatic
        fun createScroller(context: Context, view: FastScrollRecyclerView): Drawable = createThumb(view)
    }
}
