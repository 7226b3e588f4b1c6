/*
 * Expansion is one float offset pushed to two SpeedDialSlideListener2 instances, kinds 0 and 1,
 * whether it jumps or animates, and applySlide turns the main button from that offset. Items join
 * through onViewAdded, so items.size is the offset of full expansion. setExpanded records the new
 * state at once, before any animation ends.
 */
package com.pelvefen.music.fabmenu

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import unnamed.SpeedDialSlideListener2
import unnamed.SpeedDialToggleListener
import unnamed.SpeedDialView2

/**
 * Floating action button that opens a column of action items ([SpeedDialView2] children of the
 * layout) above it. The expansion slides from 0 to the number of items: item i is shown once the
 * offset passes i, and the main button turns by up to 45 degrees.
 */
class SpeedDialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    class State {
        @JvmField
        var expanded = false
    }

    @JvmField
    val state = State()

    @JvmField
    val items = ArrayList<SpeedDialView2>()

    @JvmField
    var slideOffset = 0f

    private val mainFab = FloatingActionButton(context)
    private val itemSlide = SpeedDialSlideListener2(this, 0)
    private val fabSlide = SpeedDialSlideListener2(this, 1)
    private var animator: ValueAnimator? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.END
        clipChildren = false
        clipToPadding = false
        mainFab.setImageResource(android.R.drawable.ic_input_add)
        mainFab.setOnClickListener(SpeedDialToggleListener(this, 1))
        addView(mainFab, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is SpeedDialView2) {
            items.add(child)
            // A new item starts collapsed without animation, even if the dial is expanded.
            child.setExpanded(false, false)
            // The main button stays last, below the items.
            if (mainFab.parent === this) {
                removeView(mainFab)
                addView(mainFab)
            }
        }
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        // Removing a child that is not an item, such as the main button being moved to the end,
        // leaves the list unchanged.
        items.remove(child)
    }

    fun toggle() {
        setExpanded(!state.expanded, true)
    }

    fun setExpanded(expanded: Boolean, animate: Boolean) {
        state.expanded = expanded
        val target = if (expanded) items.size.toFloat() else 0f
        // Cancels any running expansion so two animators never drive the listeners at once.
        animator?.cancel()
        if (!animate) {
            itemSlide.onSlide(target)
            fabSlide.onSlide(target)
            return
        }
        // Starts from slideOffset instead of a fixed end, then feeds each frame's value to both
        // listeners over 250 ms.
        animator = ValueAnimator.ofFloat(slideOffset, target).apply {
            duration = 250L
            addUpdateListener {
                val value = it.animatedValue as Float
                itemSlide.onSlide(value)
                fabSlide.onSlide(value)
            }
            start()
        }
    }

    fun applySlide(offset: Float) {
        val count = items.size
        // Rotation grows with progress: with 4 items an offset of 2 gives 22.5 degrees and a full
        // offset gives 45. With no items it stays 0, which avoids dividing by zero.
        mainFab.rotation = if (count == 0) 0f else 45f * offset / count
    }
}
