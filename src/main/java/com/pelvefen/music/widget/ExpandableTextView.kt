package com.pelvefen.music.widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseBooleanArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvefen.music.R
import unnamed.AnimationCallbackListener
import unnamed.DelegatingRunnable
import unnamed.ExpandCollapseAnimation

/**
 * Text block that shows its first lines and expands to the whole text when its toggle is tapped
 * (and collapses again). The text view is the child with id `info`, the toggle the child with id
 * `toggle_container`; the change of height is animated by [ExpandCollapseAnimation].
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), View.OnClickListener {

    lateinit var mTv: TextView

    private var toggle: View? = null
    private var toggleIcon: View? = null

    @JvmField
    var mStartAlpha = 0.7f

    /** Height of the layout less the height of its text view, kept when the text is resized. */
    @JvmField
    var mPaddingOffset = 0

    var offset: Int
        get() = mPaddingOffset
        set(value) {
            mPaddingOffset = value
        }

    @JvmField
    var animationDuration = 300

    @JvmField
    var mAnimating = false

    private var collapsed = true
    private var relayout = true
    /** Where a list keeps each row's expanded state, and this row's place in it. */
    private var expandState: SparseBooleanArray? = null
    private var position = 0

    /** Turns the toggle's arrow to match the expanded state. */
    @JvmField
    val mExpandIndicatorController = ExpandIndicatorController()
    private var fullTextHeight = 0
    private var collapsedHeight = 0

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mTv = findViewById<TextView>(R.id.info)!!
        toggle = findViewById<View>(R.id.toggle_container)
        toggleIcon = findViewById<View>(R.id.toggle_btn)
        (toggle ?: mTv).setOnClickListener(this)
    }

    override fun setOrientation(orientation: Int) {
        super.setOrientation(VERTICAL)
    }

    override fun requestLayout() {
        relayout = true
        super.requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!relayout || visibility == GONE || !::mTv.isInitialized || mAnimating) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        relayout = false
        toggle?.visibility = GONE
        mTv.maxLines = Int.MAX_VALUE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (mTv.lineCount <= COLLAPSED_LINES) return
        fullTextHeight = mTv.measuredHeight
        mTv.maxLines = COLLAPSED_LINES
        toggle?.visibility = VISIBLE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        collapsedHeight = measuredHeight
        if (collapsed) {
            post(DelegatingRunnable(28, this as Any))
        } else {
            mTv.maxLines = Int.MAX_VALUE
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onClick(v: View) {
        if (toggle?.visibility != VISIBLE) return
        collapsed = !collapsed
        expandState?.put(position, !collapsed)
        toggleIcon?.animate()?.rotation(if (collapsed) 0f else 180f)?.start()
        mAnimating = true
        val animation = if (collapsed) {
            ExpandCollapseAnimation(this, this, height, collapsedHeight)
        } else {
            ExpandCollapseAnimation(this, this, height, height + fullTextHeight - mTv.height)
        }
        animation.fillAfter = true
        animation.setAnimationListener(AnimationCallbackListener(0, this))
        clearAnimation()
        startAnimation(animation)
    }

    fun setExpandState(state: SparseBooleanArray) {
        expandState = state
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setExpanded(expanded: Boolean) {
        collapsed = !expanded
        requestLayout()
    }

    fun setText(text: CharSequence?) {
        mTv.text = text
        requestLayout()
    }

    inner class ExpandIndicatorController {
        fun setExpanded(expanded: Boolean) {
            toggleIcon?.rotation = if (expanded) 180f else 0f
        }
    }

    private companion object {
        const val COLLAPSED_LINES = 4
    }
}
