package com.pelvefen.music.widget.viewpager2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import unnamed.PageChangeCallback
import unnamed.PagerRecyclerView
import kotlin.math.abs

/**
 * Horizontal pager of the player (album art, backgrounds): a list of full-size pages that snaps
 * to one page. Callbacks hear the scroll state (0 idle, 1 dragging, 2 settling) and each newly
 * selected page; a page transformer sees each page's offset from the current one; pagers added
 * with [addPageObserver] follow the pages selected here.
 */
class ViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun interface PageTransformer {
        fun transformPage(page: View, position: Float)
    }

    @JvmField
    val recyclerView = PagerRecyclerView(context)

    @JvmField
    var currentItem = 0

    @JvmField
    var userInputEnabled = true

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val callbacks = ArrayList<PageChangeCallback>()
    private val observers = ArrayList<ViewPager2>()
    private var transformer: PageTransformer? = null
    private var positionsToJump = 3
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    init {
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val params = view.layoutParams
                if (params.width != LayoutParams.MATCH_PARENT || params.height != LayoutParams.MATCH_PARENT) {
                    throw IllegalStateException("Pages must fill the whole ViewPager2 (use match_parent)")
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState != scrollState) {
                    scrollState = newState
                    callbacks.toList().forEach { it.onPageScrollStateChanged(newState) }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = snappedPosition()
                    if (position != RecyclerView.NO_POSITION) select(position)
                }
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                transformPages()
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var adapter: RecyclerView.Adapter<*>?
        get() = recyclerView.adapter
        set(value) {
            recyclerView.adapter = value
            currentItem = 0
        }

    /** Pages kept laid out on each side of the current one. */
    var offscreenPageLimit: Int = 0
        set(value) {
            field = value
            recyclerView.setItemViewCacheSize(value * 2)
        }

    fun getOrientation(): Int = LinearLayoutManager.HORIZONTAL

    fun registerOnPageChangeCallback(callback: PageChangeCallback) {
        callbacks.add(callback)
    }

    /** A smooth move to a page further than this many pages first jumps close to it. */
    fun setPositionsToJump(positions: Int) {
        positionsToJump = positions
    }

    fun setPageTransformer(transformer: PageTransformer?) {
        this.transformer = transformer
        transformPages()
    }

    /** [other] shows the page selected here whenever the selection changes. */
    fun addPageObserver(other: ViewPager2) {
        if (other !== this && !observers.contains(other)) observers.add(other)
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val count = adapter?.itemCount ?: return
        if (count == 0) return
        val target = item.coerceIn(0, count - 1)
        if (target == currentItem && scrollState == RecyclerView.SCROLL_STATE_IDLE) return
        if (!smoothScroll) {
            recyclerView.scrollToPosition(target)
            select(target)
            post { transformPages() }
            return
        }
        if (abs(target - currentItem) > positionsToJump) {
            recyclerView.scrollToPosition(if (target > currentItem) target - positionsToJump else target + positionsToJump)
        }
        recyclerView.post { recyclerView.smoothScrollToPosition(target) }
    }

    private fun select(position: Int) {
        if (position == currentItem) return
        currentItem = position
        callbacks.toList().forEach { it.onPageSelected(position) }
        observers.forEach { if (it.currentItem != position) it.setCurrentItem(position, false) }
    }

    private fun snappedPosition(): Int {
        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
        return if (first != RecyclerView.NO_POSITION) first else layoutManager.findFirstVisibleItemPosition()
    }

    fun transformPages() {
        val transformer = transformer ?: return
        val pageWidth = recyclerView.width.takeIf { it > 0 } ?: return
        for (i in 0 until recyclerView.childCount) {
            val page = recyclerView.getChildAt(i)
            transformer.transformPage(page, (page.left - recyclerView.paddingLeft).toFloat() / pageWidth)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !userInputEnabled || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean = !userInputEnabled || super.onTouchEvent(event)
}
